/*
 * Turns text written with substitute characters back into Arabic-script letters and punctuation,
 * then deletes a set of marker sequences. The single static method works by literal string
 * replacement in a fixed order and keeps no state; a null argument throws NullPointerException at
 * the first replace, and an empty string comes back empty.
 */
package com.weltador.kutadgubilik;

public class Almax {
	// Maps substituted glyphs back to Uyghur letters and strips leftover markers.
	public static final String almax(String qaw) {
		// Each replace swaps every occurrence of one substitute character. No target letter is
		// itself a substitute, so the order of these single-character swaps does not change the
		// result.
		qaw = qaw.replace("\u4E15", "ا");
		qaw = qaw.replace("\u8E60", "ە");
		qaw = qaw.replace("\u4E98", "ب");
		qaw = qaw.replace("\u502C", "پ");
		qaw = qaw.replace("\u9B32", "ت");
		qaw = qaw.replace("\u5669", "ج");
		qaw = qaw.replace("\u8DA9", "چ");
		qaw = qaw.replace("\u79BA", "خ");
		qaw = qaw.replace("\u4E3F", "د");
		qaw = qaw.replace("\u4E47", "ر");
		qaw = qaw.replace("\u592D", "ز");
		qaw = qaw.replace("\u8DC7", "ژ");
		qaw = qaw.replace("\u723B", "س");
		qaw = qaw.replace("\u536E", "ش");
		qaw = qaw.replace("\u777E", "غ");
		qaw = qaw.replace("\u8CEE", "ف");
		qaw = qaw.replace("\u8CEF", "ق");
		qaw = qaw.replace("\u8CF0", "ك");
		qaw = qaw.replace("\u8BCF", "گ");
		qaw = qaw.replace("\u8BC3", "ڭ");
		qaw = qaw.replace("\u8CF1", "ل");
		qaw = qaw.replace("\u8CF2", "م");
		qaw = qaw.replace("\u8CF3", "ن");
		qaw = qaw.replace("\u8BF0", "ھ");
		qaw = qaw.replace("\u8CF5", "و");
		qaw = qaw.replace("\u8E4F", "ۇ");
		qaw = qaw.replace("\u8E4E", "ۆ");
		qaw = qaw.replace("\u8E50", "ۈ");
		qaw = qaw.replace("\u8E55", "ۋ");
		qaw = qaw.replace("\u8E5B", "ې");
		qaw = qaw.replace("\u8CF6", "ى");
		qaw = qaw.replace("\u8CF7", "ي");
		qaw = qaw.replace("\u5345", "ئ");
		qaw = qaw.replace("\u8C99", "،");
		qaw = qaw.replace("\u8CAC", "؟");
		qaw = qaw.replace("\u82A6", "<");
		qaw = qaw.replace("\u7984", ">");
		// String.replace is literal, not a regular expression, so the parentheses and question
		// marks in these patterns are matched as plain characters.
		qaw = qaw.replace("(\u947f\u5a45\ufffd?)", "");
		qaw = qaw.replace("(\u7ef1\ue0a5\u59f3\u9366\u9881\u7af5)", "");
		qaw = qaw.replace("(\u6939\ue104\u5a07\u947b?", "");
		qaw = qaw.replace("(\u83ca\u82b1?", "");
		qaw = qaw.replace("(\u9498\u5757\ufffd?)", "");
		qaw = qaw.replace("(\u941c\u590c\u80cc\u6924?", "");
		qaw = qaw.replace("(\u95b2\u6226\u6471\u947a?", "");
		qaw = qaw.replace("(\u9427\u85c9\u3054\u7f08?", "");
		qaw = qaw.replace("\u5a34\u5cf0\ufffd?", "");
		// Runs last: it deletes every question mark that is directly followed by a period. Several
		// patterns above end in a question mark, and they would lose it if this ran first.
		qaw = qaw.replace("?.", "");

		return qaw;
	}

}
