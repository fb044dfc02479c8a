/*
 * Keeps the latest pushes in a ring of mCount slots: once the ring is full, each push overwrites
 * the oldest element, and pop returns the newest. mIndex marks the newest slot and mStartIndex the
 * oldest, and both are -1 when the stack is empty. size is worked out from these two indices
 * alone, and get reads by offset from the oldest element. push writes the slot first and only then
 * moves the start, a step that depends on mIndex still holding the previous slot.
 */
package com.welsalia.incense.util.fixedlength;

import java.util.Arrays;

/**
 * 固定长度 的stack
 */
public class FixedLengthStack<E> implements IFixedLengthStack<E> {
    private E[] mData;
    /**
     * 存储索引
     */
    private int mIndex = -1;
    /**
     * 开始索引
     */
    private int mStartIndex = -1;
    /**
     * 最大容量
     */
    private int mCount;

    public FixedLengthStack(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("mCount must > 0");
        }
        this.mCount = count;
        makeEmptyData(count);
    }

    private void makeEmptyData(int count) {
        // Generic arrays cannot be created directly, so an Object array is cast; only push stores
        // non-null values, and those are typed E.
        mData = (E[]) new Object[count];
    }

    @Override
    public void push(E e) {
        int i = nextIndex(mIndex);//要存储的位置
        mData[i] = e;
        moveBeginIndex(i);
        mIndex = i;//将最新插入位置存储
    }

    /**
     * 新加入位置在0-->mCount-1的范围之间，起始位置变成+1 的位置。(但如果开始索引等于0，那么开始位置就是0)
     * 始索引为0，且索引为mCount-1，证明是要填充最后一个，也就是第一个，那么起始索引就+1；
     * 如果不满足条件即可，在到满之前，开始索引都不用改变
     *
     * @param insetPosition 新插入数据的位置
     */
    private void moveBeginIndex(int insetPosition) {
        if (mStartIndex == -1) {
            //第一次插入
            mStartIndex = 0;
        } else if (mStartIndex == 0) {
            // Example with mCount 3: after pushes fill slots 0 to 2, the fourth push goes to slot
            // 0 while mIndex is still 2, so the start moves to 1.
            boolean needMove = mIndex == mCount - 1 && insetPosition == 0;
            if (needMove) {
                mStartIndex = 1;
            }
        } else if (insetPosition == mStartIndex) {
            // Only a write over the oldest slot (a full buffer) moves the start to the slot after it.
            int i = insetPosition + 1;
            if (i < mCount) {
                mStartIndex = i;
            } else {
                //已经满了，但又要走到第一个位置，那么将起始索引就变成0了
                mStartIndex = 0;
            }
        }
    }

    @Override
    public E pop() {
        if (isEmpty()) {
            return null;
        }

        E result = mData[mIndex];
        mData[mIndex] = null;//移除引用，方便GC
        preIndex();
        return result;
    }

    private void preIndex() {
        int i = mIndex - 1;
        // Size is taken before mIndex changes; when the last element is removed, both indices fall
        // back to -1 so that size reports 0 again.
        int size = size();
        if (size > 1) {
            // Stepping back from slot 0 wraps to the last slot; for example, a full ring of 3 with
            // its newest element at slot 0 and its start at 1 ends with mIndex 2 and size 2.
            if (i < 0) {
                i = mCount - 1;
            }

        } else if (size == 1) {
            mStartIndex = -1;
            i = -1;
        } else if (size == 0) {
            i = -1;
        }
        mIndex = i;
    }

    @Override
    public boolean isEmpty() {
        return (size() < 1);
    }

    public E getLast() {
        if (isEmpty()) {
            return null;
        }
        return mData[mIndex];
    }

    @Override
    public int size() {
        if (mStartIndex == -1) {
            //没有初始化
            return 0;

        } else if (mStartIndex == 0) {   //第一个元素 就是开始元素
            // With the start at 0 nothing has wrapped, so slots 0 to mIndex hold exactly the
            // contents.
            return mIndex + 1;

        } else if (mStartIndex - 1 == mIndex) {  //开始索引-1 等于 结束索引证明已满
            //已经满了
            return mCount;

        } else if (mIndex > mStartIndex) {   //结束索引大于开始索引，而且开始索引不等于0-1，证明没满且有空余空间了。
            //没满
            return mIndex - mStartIndex + 1;

        } else if (mIndex == mStartIndex) {
            //只有一个元素
            return 1;

        } else {
            //开始索引大于结束索引，数据已绕回开头
            return mIndex + 1 + (mCount - mStartIndex);
        }
    }

    @Override
    public E get(int index) {
        // Only offsets of mCount or more are rejected here; the offset counts from the oldest
        // element, so offset 0 is the oldest.
        if (index >= mCount) {
            throw new IllegalArgumentException("max is--" + mCount + "--index is-->" + mIndex);
        }
        int rawIndex = getRawIndex(index);
        return mData[rawIndex];
    }

    /**
     * 根据索引偏移量计算原始索引
     *
     * @param offset 索引偏移量
     * @return 原始索引值
     */
    private int getRawIndex(int offset) {
        //起始索引为0，偏移量即原始索引
        if (mStartIndex == 0) {
            return offset;
        }
        // In effect rawIndex = (offset + mStartIndex) wrapped at mCount. Example with mCount 3 and
        // mStartIndex 1: offset 0 gives 1 and offset 2 gives 0.
        int slotsToEnd = mCount - mStartIndex;//其后到末尾的位置数

        int rawIndex = offset + mCount - slotsToEnd;
        if (rawIndex < mCount) {
            return rawIndex;
        } else {
            return offset - slotsToEnd;
        }
    }

    private int nextIndex(int index) {
        // -1 means nothing has been stored yet, so the first push lands in slot 0; after slot
        // mCount-1 the index wraps to 0, for example from 2 to 0 when mCount is 3.
        if (index == -1) {//初始化
            return 0;
        } else {
            if (index < mCount - 1) {
                return index + 1;
            } else {
                //如果下次存储的下标已经等于存储容量，那么又重头开始
                return 0;
            }
        }
    }

    @Override
    public String toString() {
        return "FixedLengthStack{" +
                "mData=" + Arrays.toString(mData) +
                "--Size-->" + size() +
                "--mIndex-->" + mIndex +
                "--mStartIndex-->" + mStartIndex +
                '}';
    }
}
