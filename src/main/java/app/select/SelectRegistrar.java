/*
 * Two operations on a select: try to register a clause with a result, or complete with a result.
 */
package app.select;

public interface SelectRegistrar<R> {
    boolean tryRegister(Object clauseObject, Object result);

    void complete(Object result);
}
