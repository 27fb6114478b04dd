// Stand-in for the module library's Values (no registry serves this API): only the empty result.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
