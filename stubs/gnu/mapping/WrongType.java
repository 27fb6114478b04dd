// Stand-in for the module library's WrongType (no registry serves this API): an argument of the
// wrong type, by procedure name and position.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int number, Object value) {
        super(procedure + ": argument " + number + " has the wrong type: " + value, cause);
    }
}
