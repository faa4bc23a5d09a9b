/*
 * Walks a CircularBuffer from head to tail, wrapping indexes with a mask that relies on
 * elements.length being a power of two. It records tail when created and throws
 * ConcurrentModificationException if the buffer's tail moves or it meets a null slot. remove hands
 * off to the buffer and steps back when elements shift into the removed slot.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator for CircularBuffer.
 *
 */
class ElementIterator implements Iterator {
	final CircularBuffer owner;
	private int nextIndex;
	/**
	 * Tail as seen at creation or after the last remove. Reaching it ends the walk.
	 */
	private int endIndex;
	/**
	 * Set to -1 when there is nothing to remove, which makes remove throw.
	 */
	private int lastReturned;


	ElementIterator(CircularBuffer owner) {
		this.owner = owner;
		nextIndex = this.owner.head;
		endIndex = this.owner.tail;
		lastReturned = -1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		return nextIndex != endIndex;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#next()
	 */
	@Override
	public Object next() {
		if (nextIndex == endIndex) {
			throw new NoSuchElementException();
		}
		Object result = owner.elements[nextIndex];
		if (owner.tail == endIndex && result != null) {
			lastReturned = nextIndex;
			// With length 8, index 7 advances to 8 & 7 = 0.
			nextIndex = (nextIndex + 1) & (owner.elements.length - 1);
			return result;
		}
		throw new ConcurrentModificationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() {
		if (lastReturned < 0) {
			throw new IllegalStateException();
		}
		// When elements shift, the next element now sits in the removed slot. With length 8,
		// nextIndex 0 backs up to -1 & 7 = 7.
		if (owner.removeElementAt(lastReturned)) {
			// Elements were shifted, backup our position
			nextIndex = (nextIndex - 1) & (owner.elements.length - 1);
			// The end marker is refreshed to the new tail so the tail check in next keeps passing.
			endIndex = owner.tail;
		}
		lastReturned = -1;
	}
}
