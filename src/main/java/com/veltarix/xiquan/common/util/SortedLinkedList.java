/*
 * List kept ordered by the comparator given at construction, stored in a LinkedList and guarded by
 * a read/write lock. Readers share the read lock, and the class's own mutating methods take the
 * write lock. Inserts find their slot by binary search. The range queries turn a value into a cut
 * index through the search methods and copy one side, while the poll methods remove that side and
 * return it as a new sorted list. Positional writes are refused, so the order cannot be broken
 * from outside.
 */
package com.veltarix.xiquan.common.util;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SortedLinkedList<E> extends AbstractSequentialList<E> {

    public SortedLinkedList(Comparator<? super E> comparator) {
        // There is no natural-order fallback: a null comparator is rejected, so every search and
        // sort has one.
        if (comparator == null) {
            throw new NullPointerException("comparable is NULL...");
        }
        this.comparator = comparator;
        this.backingList = new LinkedList<E>();
    }

    public SortedLinkedList(Comparator<? super E> comparator, Collection<E> c) {
        this(comparator);
        // Goes through the overridden addAll, so the given elements end up sorted rather than kept
        // in their given order.
        this.addAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        writeLock.lock();
        try {
            // Appends everything and then sorts once; Collections.sort is stable, so equal
            // elements keep their relative order. The method returns true even for an empty
            // collection.
            backingList.addAll(c);
            Collections.sort(backingList, this.comparator);
        } finally {
            writeLock.unlock();
        }
        return true;
    }

    @Override
    public boolean add(E e) {
        writeLock.lock();
        try {
            // The new element lands before any equal ones: in [1,3,3,5], adding 3 goes to index 1.
            // searchLessThan takes the read lock while this thread holds the write lock, which
            // ReentrantReadWriteLock allows.
            int index = searchLessThan(e);
            backingList.add(index, e);
        } finally {
            writeLock.unlock();
        }
        return true;
    }

    /**
     * 获取大于该值的列表，注意，返回的不包括等于自己命的
     * 
     * @param e
     * @return
     */
    public List<E> getGreatThan(E e) {
        int startIndex = this.searchGreatThan(e);
        // Returns a copy, as subList does here, not a view; [1,3,3,5] with 3 gives [5].
        return this.subList(startIndex, backingList.size());
    }

    /**
     * 获取大于或等于该值的列表，注意，返回的包括等于自己命的
     * 
     * @param e
     * @return
     */
    public List<E> getGreatEquals(E e) {
        int startIndex = this.searchGreatEquals(e);
        // For [1,3,3,5] and 3 the start index is 1, giving [3,3,5].
        return this.subList(startIndex, backingList.size());
    }

    public List<E> getLessThan(E e) {
        // endIndex counts the elements ordering before e, so [1,3,3,5] with 3 gives [1];
        // getLessEquals gives [1,3,3].
        int endIndex = this.searchLessThan(e);
        return this.subList(0, endIndex);
    }

    public List<E> getLessEquals(E e) {
        int endIndex = this.searchLessEquals(e);
        return this.subList(0, endIndex);
    }

    /**
     * 删除后，再组装一个SortedLinkedList返回 格式为SortedLinkedList
     * 
     * @param e
     * @return
     */
    public List<E> pollGreatThan(E e) {
        List<E> ret = null;
        writeLock.lock();
        try {
            int startIndex = this.searchGreatThan(e);
            int endIndex = backingList.size();
            ret = new ArrayList<E>(endIndex - startIndex);
            for (int i = startIndex; i < endIndex; i++) {
                // Removes from the end, so ret is filled largest first and the new
                // SortedLinkedList sorts it again; [1,3,3,5] with 3 removes only 5.
                ret.add(backingList.removeLast());
            }
            return new SortedLinkedList<E>(this.comparator, ret);
        } finally {
            writeLock.unlock();
        }

    }

    public List<E> pollGreatEquals(E e) {
        List<E> ret = null;
        writeLock.lock();
        try {
            int startIndex = this.searchGreatEquals(e);
            int endIndex = backingList.size();
            ret = new ArrayList<E>(endIndex - startIndex);
            // [1,3,3,5] with 3 removes 5, 3, 3 and returns [3,3,5].
            for (int i = startIndex; i < endIndex; i++) {
                ret.add(backingList.removeLast());
            }
            return new SortedLinkedList<E>(this.comparator, ret);
        } finally {
            writeLock.unlock();
        }

    }

    public List<E> pollLessThan(E e) {
        List<E> ret = null;
        writeLock.lock();
        try {
            int endIndex = this.searchLessThan(e);
            ret = new ArrayList<E>(endIndex);
            for (int i = 0; i < endIndex; i++) {
                // Removes from the front, so ret is filled in order; [1,3,3,5] with 3 removes only
                // 1.
                ret.add(backingList.removeFirst());
            }
            return new SortedLinkedList<E>(this.comparator, ret);
        } finally {
            writeLock.unlock();
        }

    }

    public List<E> pollLessEquals(E e) {
        List<E> ret = null;
        writeLock.lock();
        try {
            int endIndex = this.searchLessEquals(e);
            ret = new ArrayList<E>(endIndex);
            for (int i = 0; i < endIndex; i++) {
                // With e included, [1,3,3,5] and 3 removes 1, 3, 3.
                ret.add(backingList.removeFirst());
            }
            return new SortedLinkedList<E>(this.comparator, ret);
        } finally {
            writeLock.unlock();
        }
    }

    public int searchLessThan(E e) {
        readLock.lock();
        try {
            // A miss returns -(insertion point) - 1, so 4 in [1,3,3,5] gives -4, which becomes
            // index 3.
            int index = Collections.binarySearch(backingList, e, comparator);
            if (index < 0) {
                return -index - 1;
            }
            // A hit may land on any of several equal elements. Walking left to the first of them
            // makes the result the number of elements ordering before e.
            while ((index > 0) && (comparator.compare(this.backingList.get(index - 1), e) == 0)) {
                index--;
            }
            return index;
        } finally {
            readLock.unlock();
        }
    }

    public int searchLessEquals(E e) {
        readLock.lock();
        try {
            int index = Collections.binarySearch(backingList, e, comparator);
            if (index < 0) {
                return -index - 1;
            }
            // Walking right past the equal run makes the result the number of elements not after
            // e; [1,3,3,5] with 3 gives 3.
            while (index < backingList.size() && comparator.compare(backingList.get(index), e) == 0) {
                index++;
            }
            return index;
        } finally {
            readLock.unlock();
        }
    }

    public int searchGreatThan(E e) {
        // Elements after e begin where the elements not after e end, so both share one index.
        return this.searchLessEquals(e);
    }

    public int searchGreatEquals(E e) {
        // Elements from e onward begin where the elements before e end.
        return this.searchLessThan(e);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        readLock.lock();
        try {
            return backingList.listIterator(index);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public int size() {
        readLock.lock();
        try {
            return backingList.size();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void add(int index, E element) {
        // Inserting at a caller-chosen index could break the ordering, so only add(E) is accepted;
        // set is refused for the same reason.
        throw new UnsupportedOperationException("");
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException("plz use addAll(Collection<? extends E> c).");
    }

    @Override
    public void clear() {
        writeLock.lock();
        try {
            backingList.clear();
        } finally {
            writeLock.unlock();
        }

    }

    @Override
    protected Object clone() {
        // The copy gets its own lock. LinkedList.clone copies the links but shares the element
        // objects.
        SortedLinkedList<E> copy = new SortedLinkedList<E>(this.comparator);
        readLock.lock();
        try {
            copy.backingList = (LinkedList<E>) (this.backingList.clone());
        } finally {
            readLock.unlock();
        }
        return copy;
    }

    @Override
    public boolean contains(Object o) {
        readLock.lock();
        try {
            // Uses equals, not the comparator, so an element that only compares equal is not
            // found; indexOf and remove(Object) work the same way.
            return backingList.contains(o);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public E get(int index) {
        readLock.lock();
        try {
            return backingList.get(index);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public int indexOf(Object o) {
        readLock.lock();
        try {
            return backingList.indexOf(o);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        readLock.lock();
        try {
            return backingList.lastIndexOf(o);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public E remove(int index) {
        writeLock.lock();
        try {
            return backingList.remove(index);

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * 弹出并移除结合中的前N个元素，如果N大于集合中的元素数，则直接返回集合中的所有元素
     * 
     * @param totalCnt
     * @return
     */
    public List<E> pollFirst(int totalCnt) {
        List<E> ret = null;
        // A count of zero or less returns null, not an empty list. Otherwise at most size()
        // elements are taken, smallest first: asking for 5 from a list of 3 gives 3.
        if (totalCnt <= 0) {
        } else {
            writeLock.lock();
            try {
                int very_count = Math.min(totalCnt, backingList.size());
                ret = new ArrayList<E>(very_count);
                for (int i = 0; i < very_count; i++) {
                    ret.add(backingList.pollFirst());
                }
            } finally {
                writeLock.unlock();
            }
        }
        return ret;
    }

    /**
     * 获取集合中的前N个元素的引用，如果N大于集合中的元素数，则直接返回集合中的所有元素
     * 
     * @param totalCnt
     * @return
     */
    public List<E> peekFirst(int totalCnt) {
        List<E> ret = null;
        // Returns null for a count of zero or less, like pollFirst, but leaves the elements in
        // place.
        if (totalCnt <= 0) {
        } else {
            writeLock.lock();
            try {
                int very_count = Math.min(totalCnt, backingList.size());
                ret = new ArrayList<E>(very_count);
                for (int i = 0; i < very_count; i++) {
                    ret.add(backingList.get(i));
                }
            } finally {
                writeLock.unlock();
            }
        }
        return ret;
    }

    @Override
    public boolean remove(Object o) {
        writeLock.lock();
        try {
            // Taking out one element cannot unsort the rest, so no re-sort is needed.
            return backingList.remove(o);

        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public E set(int index, E element) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public Object[] toArray() {
        readLock.lock();
        try {
            return backingList.toArray();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public <T> T[] toArray(T[] a) {
        readLock.lock();
        try {
            return backingList.toArray(a);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean isEmpty() {
        readLock.lock();
        try {
            return backingList.isEmpty();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public ListIterator<E> listIterator() {
        readLock.lock();
        try {
            return backingList.listIterator();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        readLock.lock();
        try {
            // Copies the range into a new ArrayList while the read lock is held, so later changes
            // to this list do not show in the result.
            return new ArrayList<E>(backingList.subList(fromIndex, toIndex));
        } finally {
            readLock.unlock();
        }
    }

    // 变量定义部分

    LinkedList<E> backingList = null;
    /**
     * Both locks come from one ReentrantReadWriteLock, so a writer excludes all readers and all
     * other writers.
     */
    private final ReentrantReadWriteLock rwlock = new ReentrantReadWriteLock();
    private final Lock readLock = rwlock.readLock();
    private final Lock writeLock = rwlock.writeLock();
    Comparator<? super E> comparator;

}
