/*
 * Builds graphics configuration text from numeric option indices, codes it through CodeEncryption,
 * and writes results to files at PathInfo paths via SuperFile. codeGame joins the resolution,
 * quality, fps, style, tc and shadow fragments in that order and codes the result with jiami;
 * codeGameK and codeGameECK wrap that with fixed defaults or an extra plain section. ucGame writes
 * a finished code in front of the file's existing backup section, and showUCMsg turns its integer
 * result into a toast. codeTune writes its sound setting to its own file without coding. Each
 * fragment builder returns an empty string for indices above its table, and all except codeTc
 * throw on negative indices.
 */
package bom.game.aids.code;

import android.content.Context;
import android.text.TextUtils;

import bom.game.aids.data.PathInfo;
import bom.game.aids.util.StringUtils;
import bom.game.aids.util.SuperFile;
import bom.game.aids.util.ToastUtils;

public class GameForPeace {

    public static final String[] CUSTOM_TITLE_1 = {"默认", "768x432", "960x540", "1024x576", "1280x720", "1366x768", "1600x900", "1920x1080", "2048x1152", "2560x1440",};
    public static final String[] CUSTOM_TITLE_2 = {"流畅", "均衡", "高清", "HDR高清", "超高清"};
    public static final String[] CUSTOM_TITLE_3 = {"低", "中", "高", "超高", "极限", "90FPS",};
    public static final String[] CUSTOM_TITLE_4 = {"经典", "鲜艳", "写实", "柔和", "电影"};
    public static final String[] CUSTOM_TITLE_5 = {"关闭", "开启"};
    public static final String[] CUSTOM_TITLE_6 = {"默认", "低", "高", "超高"};

    /**
     * Maps ucGame's results -3 to 1 to toasts: an error for each negative code and for 0, and an
     * info message for 1. Any other value shows nothing.
     */
    public static void showUCMsg(final Context context, final int resultCode) {
        switch (resultCode) {
            case -3:
                ToastUtils.showError(context, "BackUp DeviceProfile异常");
                break;
            case -2:
                ToastUtils.showError(context, "文件权限异常");
                break;
            case -1:
                ToastUtils.showError(context, "文件不存在");
                break;
            case 0:
                ToastUtils.showError(context, "配置失败");
                break;
            case 1:
                ToastUtils.showInfo(context, "配置成功");
        }
    }

    /**
     * Returns 1 when the write succeeds, 0 when it fails, -1 when the UC file is missing, -2 when
     * it reads as empty and -3 when no backup section text is found. The EC file is deleted before
     * any of these checks, so it is gone even when the call fails.
     */
    public static int ucGame(final String customCode) {

        // 删除EC配置文件
        SuperFile ecFile = new SuperFile(PathInfo.ALL_EC_PATH.getPath());
        if (ecFile.exists()) {
            ecFile.delete();
        }

        // 读取UC配置文件，若不存在返回 -1
        SuperFile ucFile = new SuperFile(PathInfo.ALL_UC_PATH.getPath());
        if (!ucFile.exists()) {
            return -1;
        }

        // 若文件内容为空，返回 -2
        String backup = ucFile.readFile();
        if (TextUtils.isEmpty(backup)) {
            return -2;
        }

        // 获取 BackUp 配置信息
        String code = StringUtils.cutText(backup, "[BackUp DeviceProfile]", null);
        if (TextUtils.isEmpty(code)) {
            return -3;
        }

        // The new code goes first and the extracted text follows a re-added [BackUp DeviceProfile]
        // header, so the backup section is kept on every rewrite and a later call can find it
        // again.
        boolean writeFile = ucFile.writeFile(customCode + "\n[BackUp DeviceProfile]" + code);
        return writeFile ? 1 : 0;
    }

    /**
     * 把解密后的UC全文按文件格式加密写回用：[UserCustom DeviceProfile]与[BackUp DeviceProfile]两节分别加密，节头保持明文
     */
    public static String ucEncrypt(String text) {
        // The limit of 2 splits only at the first backup header, so part 0 is the custom section
        // and part 1 is everything after it. jiami puts a plain [UserCustom DeviceProfile] header
        // in front of each part, and the replace renames the second one. Without a backup header
        // the array has one element and only the coded first part is returned.
        String[] parts = text.split("\\[BackUp DeviceProfile]", 2);
        String code = CodeEncryption.jiami(parts[0]);
        return parts.length > 1 ? code + CodeEncryption.jiami(parts[1]).replace("[UserCustom DeviceProfile]", "[BackUp DeviceProfile]") : code;
    }

    /**
     * 仅指定画质与帧率的代码
     * @param quality   画质
     * @param fps       帧率
     * @return  代码信息
     */
    public static String codeGameK(int quality, int fps) {
        // Fixed defaults: style 0, tc 0 (no TCQualityGrade line), shadow index 1
        // (UserShadowSwitch=0) and resolution index 0 (scale 1.0). For example, codeGameK(3, 4)
        // gives the quality-3 lines plus every FPS key at 60, all coded by jiami.
        return codeGame(quality, fps, 0, 0, 1, 0);
    }

    /**
     * 游戏加密代码外带[FansSwitcher]，帧率为6
     *
     * @param CodeText 代码
     * @return 加密后代码
     */
    public static String codeGameECK(final String CodeText) {
        // The frame-rate section stays plain and sets five keys, leaving out the FPSDef key that
        // codeFps also writes. Replacing the bare header name turns the input's [UserCustom
        // DeviceProfile] line into [FansCustom], so CodeText is expected in jiami's output form.
        return "[FansSwitcher]\n"
                + "+CVars=r.PUBGDeviceFPSLow=6\n"
                + "+CVars=r.PUBGDeviceFPSMid=6\n"
                + "+CVars=r.PUBGDeviceFPSHigh=6\n"
                + "+CVars=r.PUBGDeviceFPSHDR=6\n"
                + "+CVars=r.PUBGDeviceFPSUltralHigh=6\n\n"
                + CodeText.replace("UserCustom DeviceProfile", "FansCustom");
    }

    /**
     * 代码总加密
     *
     * @param quality    画质
     * @param fps        帧率
     * @param style      风格
     * @param tc         天气
     * @param shadow     阴影
     * @param resolution 分辨率
     * @return String
     */
    public static String codeGame(int quality, int fps, int style, int tc, int shadow, int resolution) {
        // Every fragment line ends with a newline, so the joined text is one +CVars= line per
        // setting before jiami codes it; an index above a builder's table just leaves that
        // fragment out.
        return CodeEncryption.jiami(codeResolution(resolution) +
                codeQuality(quality) +
                codeFps(fps) +
                codeStyle(style) +
                codeTc(tc) +
                codeShadow(shadow));
    }

    /**
     * 代码画质加密
     *
     * @param quality 画质
     * @return String
     */
    private static String codeQuality(int quality) {

        // Each array below is indexed by quality, so indices 0 to 4 each pick one column of
        // values, and a negative quality throws on the first lookup.
        StringBuilder builder = new StringBuilder();
        // 大于等于五档不做处理
        if (quality < 5) {
            // 以下为各参数在各画质档位下的取值
            int[] r_UserQualitySetting = {0, 1, 2, 2, 3}; // 画质档位  (0/1/2/2/3)
            int[] r_ShadowQuality = {0, 1, 1, 1, 1}; // 阴影质量  (0/1/1/1/1)
            String[] r_MobileHDR = {"0.0", "0.0", "0.0", "1.0", "1.0"}; // HDR   (0.0/0.0/0.0/1.0/1.0)
            String[] r_Mobile_SceneColorFormat = {"0.0", "0.0", "0.0", "2.0", "2.0"}; // HDR   (0.0/0.0/0.0/2.0/2.0)
            int[] r_MaterialQualityLevel = {0, 2, 1, 1, 1}; // 材质质量 (0/2/1/1/1)
            int[] r_Mobile_DynamicObjectShadow = {0, 0, 1, 1, 1}; // 动态对象阴影  (0/0/1/1/1)
            int[] r_Shadow_MaxCSMResolution = {4, 512, 1024, 1024, 1024}; // 最大阴影分辨率(4/512/1024/1024/1024)
            int[] r_Shadow_CSM_MaxMobileCascades = {0, 1, 2, 2, 2}; // 阴影差值级别 (0/1/2/2/2）
            String[] r_Shadow_DistanceScale = {"0", "0.3", "0.5", "0.5", "0.5"}; // 阴影距离   (0/0.3/0.5/0.5/0.5)
            String[] r_StaticMeshLODDistanceScale = {"1.3", "1.1", "0.8", "0.8", "0.8"}; // LOD 距离   (1.3/1.1/0.8/0.8/0.8)
            String[] r_foliage_LODDistanceScale = {"0.6", "0.8", "1.0", "1.0", "1.0"}; // 视距   (0.6/0.8/1/1/1)
            int[] r_DetailMode = {0, 1, 2, 2, 2}; // 最大细节 (0/1/2/2/2)
            int[] r_Streaming_PoolSize = {200, 250, 300, 300, 300}; // 内存池  (200/250/300/300/300)
            String[] r_EmitterSpawnRateScale = {"0.5", "0.75", "1.0", "1.0", "1.0"}; // 粒子   (0.5/0.75/1.0/1.0/1.0)
            int[] r_ParticleLODBias = {2, 1, 0, 0, 0}; // 粒子优化   (2/1/0/0/0)
            int mark = 0; // 固定取值 0
            // Example for quality 3: UserQualitySetting=2, ShadowQuality=1, MobileHDR=1.0,
            // Shadow.MaxCSMResolution=1024 and Streaming.PoolSize=300.
            builder.append("+CVars=r.UserQualitySetting=").append(r_UserQualitySetting[quality]).append("\n");
            builder.append("+CVars=r.ShadowQuality=").append(r_ShadowQuality[quality]).append("\n");
            builder.append("+CVars=r.UserTeamQualityEnhanceSetting=0\n"); // 关闭队友增强
            builder.append("+CVars=r.UserVulkanSetting=0\n");   // Vulkan 设置
            builder.append("+CVars=r.MobileHDR=").append(r_MobileHDR[quality]) .append("\n");
            builder.append("+CVars=r.Mobile.SceneColorFormat=").append(r_Mobile_SceneColorFormat[quality]).append("\n");
            builder.append("+CVars=r.MaterialQualityLevel=").append(r_MaterialQualityLevel[quality]).append("\n");
            builder.append("+CVars=r.Mobile.DynamicObjectShadow=").append(r_Mobile_DynamicObjectShadow[quality]).append("\n");
            builder.append("+CVars=r.Shadow.MaxCSMResolution=").append(r_Shadow_MaxCSMResolution[quality]).append("\n");
            builder.append("+CVars=r.Shadow.CSM.MaxMobileCascades=").append(r_Shadow_CSM_MaxMobileCascades[quality]).append("\n");
            builder.append("+CVars=r.Shadow.DistanceScale=").append(r_Shadow_DistanceScale[quality]).append("\n");
            builder.append("+CVars=r.DepthOfFieldQuality=").append(mark).append("\n");      // 焦外成像
            builder.append("+CVars=r.RefractionQuality=").append(mark).append("\n");        // 屈光质量
            builder.append("+CVars=r.StaticMeshLODDistanceScale=").append(r_StaticMeshLODDistanceScale[quality]).append("\n");
            builder.append("+CVars=foliage.LODDistanceScale=").append(r_foliage_LODDistanceScale[quality]).append("\n");
            builder.append("+CVars=r.DetailMode=").append(r_DetailMode[quality]).append("\n");
            builder.append("+CVars=r.MaxAnisotropy=4\n");
            builder.append("+CVars=r.Streaming.PoolSize=").append(r_Streaming_PoolSize[quality]).append("\n");
            builder.append("+CVars=r.EmitterSpawnRateScale=").append(r_EmitterSpawnRateScale[quality]).append("\n");
            builder.append("+CVars=r.ParticleLODBias=").append(r_ParticleLODBias[quality]).append("\n");
            builder.append("+CVars=r.Mobile.ForceEnableIBL=1\n");   // 开启IBL
            builder.append("+CVars=r.PUBGVersion=5\n"); // 版本号字段为5
            // 根据画质档位选择参数开启或关闭
            if (quality != 4) {
                // Traced through the conditions: 0 and 1 get MinLOD and MSAA only; 2 gets MinLOD
                // and the simple-shader lines but no MSAA; 3 gets MinLOD, MSAA and the bloom
                // group; 4 gets MSAA, the simple-shader lines and the bloom group but no MinLOD.
                builder.append("+CVars=foliage.MinLOD=").append(mark).append("\n");
            }
            if (quality != 2) {
                builder.append("+CVars=r.UserQualitySettingTA=2\n");
                builder.append("+CVars=r.MSAACount=4.0\n");     // 开启MSAA
            }
            if (quality == 2 || quality == 4) {
                builder.append("+CVars=r.MobileSimpleShader=").append(mark).append("\n");
                builder.append("+CVars=r.MobileNumDynamicPointLights=").append(mark).append("\n");
                builder.append("+CVars=r.Mobile.EnableIBL=").append(mark).append("\n");
            }
            if (quality == 3 || quality == 4) {
                builder.append("+CVars=r.BloomQuality=1.0\n");           // 泛光
                builder.append("+CVars=r.LightShaftQuality=1.0\n");      // 光轴
                builder.append("+CVars=r.Mobile.TonemapperFilm=1.0\n");  // 电影级
                builder.append("+CVars=r.Mobile.AlwaysResolveDepth=1.0\n");
            }
        }
        return builder.toString();
    }

    /**
     * 代码帧率加密
     *
     * @param fps 帧率
     * @return String
     */
    private static String codeFps(int fps) {

        // Indices 5 and 6 both give 6, and the same value goes to all six FPS keys; for example,
        // fps 2 writes 30 on each line, and fps 7 or more writes nothing.
        int[] fpsInt = {20, 25, 30, 40, 60, 6, 6};
        StringBuilder builder = new StringBuilder();
        if (fps < fpsInt.length) {
            builder.append("+CVars=r.PUBGDeviceFPSLow=").append(fpsInt[fps]).append("\n");
            builder.append("+CVars=r.PUBGDeviceFPSMid=").append(fpsInt[fps]).append("\n");
            builder.append("+CVars=r.PUBGDeviceFPSHigh=").append(fpsInt[fps]).append("\n");
            builder.append("+CVars=r.PUBGDeviceFPSHDR=").append(fpsInt[fps]).append("\n");
            builder.append("+CVars=r.PUBGDeviceFPSDef=").append(fpsInt[fps]).append("\n");
            builder.append("+CVars=r.PUBGDeviceFPSUltralHigh=").append(fpsInt[fps]).append("\n");
        }
        return builder.toString();
    }

    /**
     * 代码风格加密
     *
     * @param style 风格
     * @return String
     */
    private static String codeStyle(int style) {
        // Index 4 maps to 6, so the values run 1, 2, 3, 4, 6, and the same number is written to
        // both keys.
        int[] styleInt = {1, 2, 3, 4, 6};
        StringBuilder builder = new StringBuilder();
        if (style < styleInt.length) {
            builder.append("+CVars=r.UserHDRSetting=").append(styleInt[style]).append("\n");
            builder.append("+CVars=r.ACESStyle=").append(styleInt[style]).append("\n");
        }
        return builder.toString();
    }

    /**
     * 代码天气加密
     *
     * @param tc 天气
     * @return String
     */
    private static String codeTc(int tc) {
        StringBuilder builder = new StringBuilder();
        // The bounds let only tc 1 to 5 through, and since tcInt[i] equals i, the written grade is
        // tc itself; tc 0, 6 or any value outside 1 to 5 adds no line.
        int[] tcInt = {0, 1, 2, 3, 4, 5, 6};
        if (tc > 0 && tc < tcInt.length - 1) {
            builder.append("+CVars=r.TCQualityGrade=").append(tcInt[tc]).append("\n");
        }
        return builder.toString();
    }

    /**
     * 代码阴影加密
     *
     * @param shadow 阴影
     * @return String
     */
    private static String codeShadow(int shadow) {
        StringBuilder builder = new StringBuilder();
        // The mapping is inverted: shadow 0 writes UserShadowSwitch=1 and shadow 1 writes 0.
        int[] shadowInt = {1, 0};
        if (shadow < shadowInt.length) {
            builder.append("+CVars=r.UserShadowSwitch=").append(shadowInt[shadow]).append("\n");
        }
        return builder.toString();
    }

    /**
     * 写入音质配置文件
     */
    public static void codeTune(int tune) {

        // Only tune 1 to 3 writes anything, as SoundQualityType 0, 1 or 2. Tune 0 or any other
        // value leaves the file untouched, and the written text is never coded by jiami.
        StringBuilder builder = new StringBuilder();
        builder.append("[SoundQuality]\n+CVars=SoundQualityType=");
        int[] tuneInt = {0, 0, 1, 2};
        if (tune > 0 && tune < tuneInt.length) {
            builder.append(tuneInt[tune]).append("\n\n\n");
            SuperFile soFile = new SuperFile(PathInfo.ALL_US_PATH.getPath());
            soFile.writeFile(builder.toString());
        }
    }

    /**
     * 代码分辨率加密
     *
     * @param fbl 分辨率
     * @return String
     */
    private static String codeResolution(int fbl) {
        StringBuilder builder = new StringBuilder();
        if (fbl < 10) {
            // Ten scales cover fbl 0 to 9; for example, fbl 7 writes MobileContentScaleFactor=2.0.
            String[] r_MobileContentScaleFactor = {"1.0", "0.75", "0.80", "1.0", "1.25", "1.48", "1.5", "2.0", "2.5", "3.0"};
            builder.append("+CVars=r.MobileContentScaleFactor=").append(r_MobileContentScaleFactor[fbl]).append("\n");
        }
        return builder.toString();
    }
}
