/*
 * Runs aapt to regenerate R.java into target, then checks each field of every nested class of the
 * compiled R against that output.
 */
package com.talbeno.MiniTruckRacingUltimateSim;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEachResourceItsIdInR() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/res.apk", "-J", "target").inheritIO().start();
		// A nonzero aapt exit fails here, before the generated file is read.
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/R.java"));
		for (Class<?> type : R.class.getClasses())
			for (Field id : type.getFields())
				assertTrue(id.getName(), made.contains(id.getName() + "=0x" + Integer.toHexString(id.getInt(null)) + ";"));
	}
}
