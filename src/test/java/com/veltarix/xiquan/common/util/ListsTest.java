/*
 * Exercises SortedLinkedList's sorted insert, its range views around a value and its removals, and
 * DuLinkList's linking on both sides of a node. Results are checked through toString output.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

/** SortedLinkedList and DuLinkList */
public class ListsTest {

	@Test
	public void sortedLinkedListKeepsOrderAndSplitsAroundAValue() {
		// The starting items 5, 1, 3 are sorted on construction. After adding 3, 0 and 4 the list
		// is [0, 1, 3, 3, 4, 5], with duplicates kept.
		SortedLinkedList<Integer> list = new SortedLinkedList<Integer>(Comparator.<Integer>naturalOrder(), Arrays.asList(5, 1, 3));
		list.add(3);
		list.add(0);
		list.add(4);
		assertEquals("[0, 1, 3, 3, 4, 5]", list.toString());
		// Both 3s are left out by the strict bound and kept by the inclusive one.
		assertEquals("[4, 5]", list.getGreatThan(3).toString());
		assertEquals("[3, 3, 4, 5]", list.getGreatEquals(3).toString());
		assertEquals("[0, 1]", list.getLessThan(3).toString());
		assertEquals("[0, 1, 3, 3]", list.getLessEquals(3).toString());
		// peekFirst returns the first three without removing them, as the later polls still find
		// all six.
		assertEquals("[0, 1, 3]", list.peekFirst(3).toString());

		// Removing [5] and then [0, 1] leaves [3, 3, 4].
		assertEquals("[5]", list.pollGreatThan(4).toString());
		assertEquals("[0, 1]", list.pollLessThan(3).toString());
		assertEquals("[3, 3, 4]", list.toString());
		assertEquals("[3, 3]", list.pollFirst(2).toString());
		// Asking for 9 when only one item is left returns just that item and empties the list.
		assertEquals("[4]", list.pollFirst(9).toString());
		assertEquals(0, list.size());
	}

	@Test
	public void aListTakenFromItStaysAsItWasAfterAnAdd() {
		SortedLinkedList<Integer> list = new SortedLinkedList<Integer>(Comparator.<Integer>naturalOrder(), Arrays.asList(1, 4, 5));
		List<Integer> greater = list.getGreatThan(3);
		list.add(6);
		// The list taken earlier does not see the 6 added later.
		assertEquals("[4, 5]", greater.toString());
	}

	@Test
	public void duLinkListLinksBothWays() {
		DuLinkList<String> dl = new DuLinkList<String>("0");
		DuLinkList.Node<String> one = dl.addTail("1");
		dl.linkAfter("2", one);
		DuLinkList.Node<String> three = dl.linkBefore("3", one);
		dl.linkBefore("4", three);
		// Trace: [0], then addTail gives [0, 1], linkAfter gives [0, 1, 2], linkBefore one gives
		// [0, 3, 1, 2], and linkBefore three gives [0, 4, 3, 1, 2].
		assertEquals("[0, 4, 3, 1, 2]", dl.toString());
		assertEquals("Node [data=3, prev=4, next=1]", three.toString());
		dl.addFirst("5");
		assertEquals("5", dl.getHeader().getData());
		assertEquals("2", dl.getTail().getData());
		// Six nodes, counting the 5 added at the front.
		assertEquals(6, dl.length());
	}
}
