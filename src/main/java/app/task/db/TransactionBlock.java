/*
 * Base for a block of work; subclasses implement run, which takes a continuation argument.
 */
package app.task.db;

public abstract class TransactionBlock {

    public abstract Object run(n5.c_2 continuation);
}
