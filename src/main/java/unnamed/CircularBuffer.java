/*
 * Growable ring buffer of non-null objects: add writes at tail and doubles the array when tail
 * catches up with head. removeElementAt closes a gap by shifting whichever side is shorter and
 * reports which side moved. The fields are package-visible, and iterator() hands this buffer to
 * ElementIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * 环形缓冲区: 元素放在长度为2的幂的数组中,head为第一个元素,tail为下一个空位
 */
public class CircularBuffer implements Iterable {
	/**
	 * The length must stay a power of two so that & (length - 1) works as a modulo.
	 */
	Object[] elements = new Object[16];
	int head;
	int tail;

	public void add(Object element) {
		if (element == null) {
			throw new NullPointerException();
		}
		elements[tail] = element;
		// The mask wraps the index: with length 16, tail 15 becomes 16 & 15 = 0.
		tail = (tail + 1) & (elements.length - 1);
		// head == tail after an add means full, while head == tail is also the empty state, so the
		// buffer never stays full; it grows at once.
		if (tail == head) {
			// 已满,容量加倍并把元素顺序排到新数组开头
			Object[] larger = new Object[elements.length * 2];
			// Example with length 16 and head 5: front = 11, so slots 5..15 go to 0..10, then
			// slots 0..4 go to 11..15; tail becomes 16, the next free slot.
			int front = elements.length - head;
			System.arraycopy(elements, head, larger, 0, front);
			System.arraycopy(elements, 0, larger, front, head);
			head = 0;
			tail = elements.length;
			elements = larger;
		}
	}

	/**
	 * 删除位置i的元素,移动较少的一侧补位.
	 * 
	 * @return 后面的元素向前移动了(tail后退)时为true,前面的元素向后移动了(head前进)时为false
	 */
	boolean removeElementAt(int i) {
		int mask = elements.length - 1;
		// before counts elements ahead of i and after counts those behind it. With length 16, head
		// 14, tail 3 and i 1, before = (1-14)&15 = 3 and after = (3-1-1)&15 = 1, so the tail side
		// moves.
		int before = (i - head) & mask;
		int after = (tail - i - 1) & mask;
		if (before < after) {
			for (int j = i; j != head; j = (j - 1) & mask) {
				elements[j] = elements[(j - 1) & mask];
			}
			// The vacated slot is nulled so the array keeps no stale reference.
			elements[head] = null;
			head = (head + 1) & mask;
			return false;
		}
		// Ties also take this branch.
		for (int j = i; j != ((tail - 1) & mask); j = (j + 1) & mask) {
			elements[j] = elements[(j + 1) & mask];
		}
		tail = (tail - 1) & mask;
		elements[tail] = null;
		return true;
	}

	@Override
	public Iterator iterator() {
		return new ElementIterator(this);
	}
}
