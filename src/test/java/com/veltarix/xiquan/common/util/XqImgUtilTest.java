/*
 * Checks that XqImgUtil names images and videos as a folder path, a 32-hex-digit UUID and an
 * extension, with a new name on each call, and that its type matching and URL building fit those
 * names.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XqImgUtilTest {

	@Test
	public void namesCarryTheirFoldersAndAFreshUuid() {
		String head = XqImgUtil.createHeadImgName();
		assertTrue(head, head.matches("emh/[0-9a-f]{32}\\.jpg"));
		assertNotEquals(head, XqImgUtil.createHeadImgName());
		assertTrue(XqImgUtil.imgMatches(XqImgUtil.TYPE_HEAD_IMG, head));
		assertFalse(XqImgUtil.imgMatches(XqImgUtil.TYPE_HEAD_IMG, "advert/x.jpg"));
		assertFalse(XqImgUtil.imgMatches(0, head));

		assertTrue(XqImgUtil.lawEnforcementImgRegular().matches("lawen/lawimg/[0-9a-f]{32}\\.jpg"));
		assertTrue(XqImgUtil.createVideoName("mp4", "lawen", "lawvideo").matches("lawen/lawvideo/[0-9a-f]{32}\\.mp4"));
		assertTrue(XqImgUtil.lawEnforcementVideoRegular().matches("lawen/lawvideo/[0-9a-f]{32}"));

		String[] srrz = XqImgUtil.createSrrzImgName();
		// Drops the "ide/emid_" prefix and the four-character ".jpg" so the asserts below prove
		// that all three names share one UUID.
		String uuid = srrz[0].substring("ide/emid_".length(), srrz[0].length() - 4);
		assertEquals("ide/emidv_" + uuid + ".jpg", srrz[1]);
		assertEquals("ide/emre_" + uuid + ".jpg", srrz[2]);
		assertEquals("http://img.example/" + head, XqImgUtil.createImgUrl("img.example", head));
	}
}
