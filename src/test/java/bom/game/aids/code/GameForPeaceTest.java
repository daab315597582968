/*
 * Checks GameForPeace's config jobs against real files in the game's storage. setUp points App at
 * one game package and creates its Android config directory, which holds UserCustom.ini,
 * EnjoyCJZC.ini and UserSettings.ini. The ucGame test walks the negative result codes before the
 * success case. The code* tests decode their output with CodeEncryption.jiemi and look for the
 * chosen lines.
 */
package bom.game.aids.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bom.game.aids.App;
import bom.game.aids.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * The rules the config jobs rest on: ucGame's result codes and the codes codeGame, codeGameK,
 * codeGameECK and codeTune give.
 */
@RunWith(RobolectricTestRunner.class)
public class GameForPeaceTest {
    private File uc;
    private File ec;
    private File us;

    @Before
    public void setUp() {
        App.setGamePackageName("com.tencent.tmgp.pubgmhd");
        // The storage registered for the same package as App's game holds the config directory the
        // jobs read and write.
        File dir = new File(Host.registerStorage("com.tencent.tmgp.pubgmhd"), "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android");
        dir.mkdirs();
        uc = new File(dir, "UserCustom.ini");
        ec = new File(dir, "EnjoyCJZC.ini");
        us = new File(dir, "UserSettings.ini");
    }

    @Test
    public void ucGameResultCodes() throws Exception {
        Files.writeString(ec.toPath(), "[FansSwitcher]\n");
        // -1 means UserCustom.ini is missing. The same call also deletes an existing
        // EnjoyCJZC.ini.
        assertEquals(-1, GameForPeace.ucGame("A"));
        assertFalse(ec.exists());
        Files.writeString(uc.toPath(), "");
        // -2 means the file exists but is empty.
        assertEquals(-2, GameForPeace.ucGame("A"));
        Files.writeString(uc.toPath(), "[UserCustom DeviceProfile]\n+CVars=48\n");
        // -3 means the file has the header but no [BackUp DeviceProfile] section.
        assertEquals(-3, GameForPeace.ucGame("A"));

        Files.writeString(uc.toPath(), "[UserCustom DeviceProfile]\n+CVars=48\n[BackUp DeviceProfile]\n+CVars=49\n");
        assertEquals(1, GameForPeace.ucGame("A"));
        // On success, everything before the backup section is replaced by the new code and a
        // newline.
        assertEquals("A\n[BackUp DeviceProfile]\n+CVars=49\n", Files.readString(uc.toPath()));
        // the backup stays behind the new code, so the next call finds it again
        assertEquals(1, GameForPeace.ucGame("B"));
        assertEquals("B\n[BackUp DeviceProfile]\n+CVars=49\n", Files.readString(uc.toPath()));
    }

    @Test
    public void codeGameGivesTheChosenLinesEncrypted() {
        String code = CodeEncryption.jiemi(GameForPeace.codeGame(3, 5, 4, 1, 0, 7));
        // The decoded code keeps the header first, followed by these two lines in this order.
        assertTrue(code, code.startsWith("[UserCustom DeviceProfile]\n+CVars=r.MobileContentScaleFactor=2.0\n+CVars=r.UserQualitySetting=2\n"));
        for (String line : new String[]{"r.MobileHDR=1.0", "r.MSAACount=4.0", "r.PUBGDeviceFPSDef=6", "r.UserHDRSetting=6", "r.ACESStyle=6", "r.TCQualityGrade=1", "r.UserShadowSwitch=1"}) {
            assertTrue(line, code.contains("+CVars=" + line + "\n"));
        }
        // every index past its range adds nothing
        assertEquals("[UserCustom DeviceProfile]\n", GameForPeace.codeGame(5, 7, 5, 6, 2, 10));

        String k = CodeEncryption.jiemi(GameForPeace.codeGameK(2, 0));
        for (String line : new String[]{"r.MobileContentScaleFactor=1.0", "r.UserQualitySetting=2", "r.PUBGDeviceFPSLow=20", "r.UserHDRSetting=1", "r.UserShadowSwitch=0"}) {
            assertTrue(line, k.contains("+CVars=" + line + "\n"));
        }
        // codeGameK's output has no MSAA line and no TC quality line at all.
        assertFalse(k.contains("MSAACount") || k.contains("TCQualityGrade"));

        // codeGameECK prepends a [FansSwitcher] block that sets all five FPS levels to 6. It
        // renames the header to [FansCustom] and leaves the encoded body as it was.
        assertEquals("[FansSwitcher]\n+CVars=r.PUBGDeviceFPSLow=6\n+CVars=r.PUBGDeviceFPSMid=6\n+CVars=r.PUBGDeviceFPSHigh=6\n"
                        + "+CVars=r.PUBGDeviceFPSHDR=6\n+CVars=r.PUBGDeviceFPSUltralHigh=6\n\n[FansCustom]\n+CVars=48\n",
                GameForPeace.codeGameECK("[UserCustom DeviceProfile]\n+CVars=48\n"));
    }

    @Test
    public void codeTuneWritesUsOnlyForTunesOneToThree() throws Exception {
        GameForPeace.codeTune(0);
        // Tune 0 writes no UserSettings.ini.
        assertFalse(us.exists());
        GameForPeace.codeTune(1);
        // Tune 1 writes the sound quality section with type 0, followed by two blank lines.
        assertEquals("[SoundQuality]\n+CVars=SoundQualityType=0\n\n\n", Files.readString(us.toPath()));
    }
}
