/*
 * Pair of strings, ordered by first and then by second. equals, hashCode and compareTo agree, and
 * all three need both parts to be non-null.
 */
package unnamed;

import java.io.Serializable;

/**
 * 两个String组合类
 */
public class StringPair implements Serializable,Comparable {
	private String first;
	private String second;
	
	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}
	
	public String getFirst() {
		return first;
	}
	
	public String getSecond() {
		return second;
	}

	@Override
	public int compareTo(Object another) {
		// (a,z) sorts before (b,a) because the first parts differ; (a,b) sorts before (a,c)
		// because it falls through to the second parts. A non-StringPair argument throws
		// ClassCastException.
		StringPair anotherPair = (StringPair) another;
		int firstCompare = first.compareTo(anotherPair.first);
		return firstCompare == 0 ? second.compareTo(anotherPair.second) : firstCompare;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(null == obj) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		if (obj instanceof StringPair) {
			StringPair another = (StringPair)obj;
			return first.equals(another.first) && second.equals(another.second);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For ("a","b"): 97 * 31 + 98 = 3105.
		return first.hashCode() * 31 + second.hashCode();
	}
}
