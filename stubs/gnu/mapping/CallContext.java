// Stand-in for the module library's CallContext (no registry serves this API): the arguments a
// module's matchX accepted, and pc, the arity of the applyX that runs them (5: the array form).
package gnu.mapping;

public class CallContext {
    public Object proc;
    public int pc;
    public Object value1, value2, value3, value4;
    public Object[] values;
}
