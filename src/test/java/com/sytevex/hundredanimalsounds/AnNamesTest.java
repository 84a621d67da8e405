/*
 * Checks AnNames against the generated R classes and its language switch.
 */
package com.sytevex.hundredanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Test;

public class AnNamesTest {
	/**
	 * The language is static and shared by all tests, so it is put back to English after each one.
	 */
	@After
	public void english() {
		AnNames.setCurrentLang(0);
	}

	private static int id(Class<?> type, String prefix, int animal) throws Exception {
		// Finds the R field by its name, e.g. animal 9 with prefix f gives f10 and animal 99 gives
		// f100; getInt(null) reads the static id.
		return type.getField(String.format("%s%02d", prefix, animal + 1)).getInt(null);
	}

	@Test
	public void everyAnimalUsesTheFilesOfItsNumber() throws Exception {
		assertEquals(100, AnNames.getNumberOfAnimals());
		for (int i = 0; i < AnNames.getNumberOfAnimals(); i++) {
			assertEquals("picture " + i, id(R.drawable.class, "f", i), AnNames.getResourceId(i));
			assertEquals("mini " + i, id(R.drawable.class, "m", i), AnNames.getResourceIdMini(i));
			assertEquals("sound " + i, id(R.raw.class, "v", i), AnNames.getAudioResource(i));
		}
	}

	@Test
	public void namesFollowTheCurrentLanguage() {
		String english = AnNames.getAnimalName(0);
		AnNames.setCurrentLang(1);
		String polish = AnNames.getAnimalName(0);
		AnNames.setCurrentLang(5);
		String french = AnNames.getAnimalName(0);
		assertNotEquals(english, polish);
		assertNotEquals(english, french);
		assertNotEquals(polish, french);
	}
}
