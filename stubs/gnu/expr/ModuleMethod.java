// Stand-in for the module library's ModuleMethod (no registry serves this API): one procedure of a
// module, named by its selector. A call is matched by the module, then run by the module's applyX.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, String name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public Object apply0() throws Throwable {
        CallContext context = new CallContext();
        return run(module.match0(this, context), context);
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        return run(module.matchN(this, args, context), context);
    }

    private Object run(int code, CallContext context) throws Throwable {
        if (code != 0) {
            throw new IllegalArgumentException(name + ": arguments refused, code " + code);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            case 4:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
            default:
                return module.applyN(this, context.values);
        }
    }
}
