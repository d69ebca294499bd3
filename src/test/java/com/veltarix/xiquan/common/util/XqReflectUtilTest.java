/*
 * Checks that XqReflectUtil.copy fills a target bean from a source through its accessors, keeps
 * the target's queryText and tempNote, returns the target, and returns the source when the target
 * is null.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XqReflectUtilTest {

	/**
	 * A bean with int, String and is-style boolean properties to copy, plus queryText and
	 * tempNote, whose values the copy must leave unchanged on the target.
	 */
	public static class Row {
		private int id;
		private String name;
		private boolean active;
		private String queryText;
		private String tempNote;

		public int getId() { return id; }
		public void setId(int id) { this.id = id; }
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public boolean isActive() { return active; }
		public void setActive(boolean active) { this.active = active; }
		public String getQueryText() { return queryText; }
		public void setQueryText(String queryText) { this.queryText = queryText; }
		public String getTempNote() { return tempNote; }
		public void setTempNote(String tempNote) { this.tempNote = tempNote; }
	}

	@Test
	public void copyGoesThroughAccessorsAndSkipsQueryAndTempFields() throws Exception {
		Row from = new Row();
		from.setId(7);
		from.setName("name");
		from.setActive(true);
		from.setQueryText("from");
		from.setTempNote("from");
		Row to = new Row();
		// These target values are set beforehand so the test can see that they survive the copy.
		to.setQueryText("to");
		to.setTempNote("to");

		assertSame(to, XqReflectUtil.copy(to, from));
		assertEquals(7, to.getId());
		assertEquals("name", to.getName());
		assertTrue(to.isActive());
		assertEquals("to", to.getQueryText());
		assertEquals("to", to.getTempNote());
		assertSame(from, XqReflectUtil.copy(null, from));
	}
}
