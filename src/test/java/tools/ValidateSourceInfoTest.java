/*
 * Pins which sample inputs the static ValidateSourceInfo checks accept or reject, and checks that
 * GetAgeFromBirthday counts only completed years.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class ValidateSourceInfoTest {
    @Test
    public void flagsAndRequiredTexts() {
        assertTrue(ValidateSourceInfo.isValidUploadEcgDataParam("1"));
        assertFalse(ValidateSourceInfo.isValidEcgMode("2"));
        // The pacemaker flag takes "-1" but not "2".
        assertTrue(ValidateSourceInfo.isValidPaceMaker("-1"));
        assertFalse(ValidateSourceInfo.isValidPaceMaker("2"));
        assertFalse(ValidateSourceInfo.isValidAppId(null));
        assertFalse(ValidateSourceInfo.isValidEcgCardKey("  "));
        // A null app ECG id passes, while a null app id fails.
        assertTrue(ValidateSourceInfo.isValidAppEcgId(null));
        // Surrounding spaces do not make "2" fail as a sex code.
        assertTrue(ValidateSourceInfo.isValidSex(" 2 "));
        assertFalse(ValidateSourceInfo.isValidSex("0"));
    }

    @Test
    public void personFields() {
        // Empty phone and id-card texts pass; a phone needs 11 digits, so 10 fail.
        assertTrue(ValidateSourceInfo.isValidPhone(""));
        assertTrue(ValidateSourceInfo.isValidPhone("13000000000"));
        assertFalse(ValidateSourceInfo.isValidPhone("1300000000"));
        assertTrue(ValidateSourceInfo.isValidUserIdCard(""));
        // An 18-character id ending in X passes; 16 characters fail.
        assertTrue(ValidateSourceInfo.isValidUserIdCard("11010519491231002X"));
        assertFalse(ValidateSourceInfo.isValidUserIdCard("1101051949123100"));
        // Single-digit month and day pass; month 13 and any date in next year fail.
        assertTrue(ValidateSourceInfo.isValidDate("1990-1-1"));
        assertFalse(ValidateSourceInfo.isValidDate("1990-13-1"));
        assertFalse(ValidateSourceInfo.isValidDate((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-01-01"));
        assertTrue(ValidateSourceInfo.isValidPhysicSign(null));
        // A comma-separated symptom list with a trailing comma passes; other text fails.
        assertTrue(ValidateSourceInfo.isValidPhysicSign("肩背不适,胸闷、胸痛,"));
        assertFalse(ValidateSourceInfo.isValidPhysicSign("头疼"));
    }

    @Test
    public void ageCountsWholeYears() throws Exception {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        // Thirty years ago plus one day has not reached its 30th birthday, so the age is 29.
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, GetAgeFromBirthday.getAge(birthday.getTime()));
        // From +1 day to -1 day: the 30th birthday was yesterday, so the age is 30.
        birthday.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(30, GetAgeFromBirthday.getAge(birthday.getTime()));
    }
}
