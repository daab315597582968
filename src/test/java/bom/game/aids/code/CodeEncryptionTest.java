package bom.game.aids.code;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The games' config-file encoding: two characters per symbol, section header and "+CVars=" kept.
 */
public class CodeEncryptionTest {

    @Test
    public void jiamiAndJiemiRoundTrip() {
        // The header is added even when the input has none; "+CVars=" stays readable in the
        // output.
        assertEquals("[UserCustom DeviceProfile]\n+CVars=384448\n", CodeEncryption.jiami("+CVars=A=1\n"));
        // Covers upper and lower case, digits, dot, underscore, hyphen and equals signs.
        String plain = "[UserCustom DeviceProfile]\n+CVars=r.Mobile_Scale-Factor=1.0\n+CVars=ABCXYZabcxyz0123456789\n";
        String code = CodeEncryption.jiami(plain);
        assertEquals(plain, CodeEncryption.jiemi(code));
        // blank lines and a missing header do not matter when decoding
        assertEquals(plain, CodeEncryption.jiemi(code.replace("[UserCustom DeviceProfile]\n", "\n\n")));
    }

    @Test
    public void jiami2KeepsTheFansCustomHeader() {
        String code = CodeEncryption.jiami2("[FansCustom]\n+CVars=r.A=1\n");
        // jiami2 keeps the input's [FansCustom] header instead of writing the UserCustom one.
        assertEquals("[FansCustom]\n+CVars=0B57384448\n", code);
        assertEquals("[UserCustom DeviceProfile]\n+CVars=r.A=1\n", CodeEncryption.jiemi(code.replace("[FansCustom]", "")));
    }

    @Test
    public void jiemiOfABrokenBodyFails() {
        // "384" is three characters, not a whole number of two-character symbols, so decoding
        // returns the message instead of throwing.
        assertEquals("代码可能存在问题，解密失败！", CodeEncryption.jiemi("+CVars=384"));
    }
}
