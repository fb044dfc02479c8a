/*
 * Declares a stack of bounded length, with push, pop, size, emptiness and offset reads.
 */
package com.welsalia.incense.util.fixedlength;

public interface IFixedLengthStack<E> {

    void push(E e);
    E pop();
    boolean isEmpty();
    int size();
    E get(int index);

}
