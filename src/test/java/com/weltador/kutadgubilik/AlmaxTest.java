package com.weltador.kutadgubilik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Checks Almax.almax on glyph codes, markers and plain Uyghur text.
 */
public class AlmaxTest {

	@Test
	public void mapsGlyphsAndStripsMarkers() {
		// Glyphs become letters; plain Uyghur text is left as it is.
		assertEquals("ابئ باب", Almax.almax("\u4E15\u4E98\u5345 باب"));
		// A marker is removed, and the "?." that its removal leaves is removed last.
		assertEquals("ab", Almax.almax("a?(\u83ca\u82b1?.b"));
	}

}
