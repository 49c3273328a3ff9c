package tools;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Checks the values a host app hands the ECG screen (intent extras and WrPersonInfo fields).
 */
public class ValidateSourceInfo {
    /** The answers of the symptom picker (BodySituationDialog), which phys_sign is made of. */
    private static final List<String> PHYSIC_SIGNS = Arrays.asList("无明显不适", "肩背不适", "上腹痛", "头晕、黑蒙",
            "呼吸困难", "乏力", "恶心、呕吐", "咽部不适", "大汗", "胸闷、胸痛", "心悸、心慌", "咳血");
    private static final int MAX_TEXT = 64;

    private static boolean isFlag(String value) {
        return "0".equals(value) || "1".equals(value);
    }

    private static boolean isText(String value) {
        return value != null && value.trim().length() != 0 && value.length() <= MAX_TEXT;
    }

    public static boolean isValidUploadEcgDataParam(String value) {
        return isFlag(value);
    }

    public static boolean isValidEcgMode(String value) {
        return isFlag(value);
    }

    public static boolean isValidGenLocalEcgReport(String value) {
        return isFlag(value);
    }

    /** Absent, or symptom picker answers separated by commas. */
    public static boolean isValidPhysicSign(String value) {
        if (value == null || value.trim().length() == 0) {
            return true;
        }
        for (String sign : value.split(",")) {
            if (!PHYSIC_SIGNS.contains(sign.trim())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidAppId(String value) {
        return isText(value);
    }

    public static boolean isValidAppSecret(String value) {
        return isText(value);
    }

    public static boolean isValidEcgCardNo(String value) {
        return isText(value);
    }

    public static boolean isValidEcgCardKey(String value) {
        return isText(value);
    }

    /** The host's own id of the recording: optional. */
    public static boolean isValidAppEcgId(String value) {
        return value == null || value.length() <= MAX_TEXT;
    }

    public static boolean isValidUserName(String value) {
        return isText(value);
    }

    public static boolean isValidUserId(String value) {
        return isText(value);
    }

    /** "1" male, "2" female. */
    public static boolean isValidSex(String value) {
        return value != null && ("1".equals(value.trim()) || "2".equals(value.trim()));
    }

    /** A past or present day written yyyy-MM-dd. */
    public static boolean isValidDate(String value) {
        try {
            return value != null && !GetAgeFromBirthday.parse(value).after(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    /** Empty, or a 15- or 18-character identity card number. */
    public static boolean isValidUserIdCard(String value) {
        return value != null && value.matches("|\\d{15}|\\d{17}[\\dXx]");
    }

    /** Empty, or an 11-digit mobile number. */
    public static boolean isValidPhone(String value) {
        return value != null && value.matches("|1[3-9]\\d{9}");
    }

    /** -1 unknown, 0 without, 1 with a pacemaker. */
    public static boolean isValidPaceMaker(String value) {
        return "-1".equals(value) || isFlag(value);
    }
}
