/*
 * Holds the program's entry points and global setup. bbInit resets static state across the
 * graphics, audio, input, screen, resource, player and tween classes to fixed starting values, and
 * bbMain builds the c_Game. g_showAd asks the BBAdmob singleton to show its ad view, and
 * g_imageClicked hit-tests the virtual mouse against an image's rectangle. Each method returns an
 * int, which is either a constant 0 or a 0/1 flag.
 */
package com.selratec.yapubg;

class bb_ {

    /**
     * Game mode value, which bbInit sets to 3.
     */
    static int g_GAME_MODE;

    /**
     * Only builds a c_Game, which registers itself; 0 is always returned.
     */
    public static int bbMain() {
        new c_Game().m_Game_new();
        return 0;
    }

    public static int g_showAd() {
        // The ShowAdView arguments are fixed values, and 0 is returned whatever happens.
        BBAdmob.GetAdmob().ShowAdView(2, 5);
        return 0;
    }

    public static int g_imageClicked(c_IGImage l_img, float x, float y) {
        // Returns 1 when the clamped virtual mouse lies inside the image rectangle, edges
        // included, and 0 otherwise. For example, an image 50 wide at x=10 accepts mouse x from 10
        // through 60.
        return ((bb_autofit.g_VMouseX(true) >= x && bb_autofit.g_VMouseX(true) <= l_img.p_width() + x) && (bb_autofit.g_VMouseY(true) >= y && bb_autofit.g_VMouseY(true) <= l_img.p_height() + y)) ? 1 : 0;
    }

    /**
     * Sets each global below to its starting value. Lists, buffers and text tables are built new
     * on every call, so any earlier contents are dropped.
     */
    public static int bbInit() {
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        // The game handle is the only handle taken live here; the device handles are cleared to
        // null and need assigning before use.
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        c_VirtualDisplay.m_Display = null;
        bb_autofit.g_border = false;
        c_IGGraph.m_fullscreen = 0;
        c_IGGraph.m_vWidth = 0;
        c_IGGraph.m_vHeight = 0;
        c_Config.m_audioVol = 0.0f;
        c_Config.m_musicVol = 0.0f;
        c_Config.m_language = 0;
        c_Config.m_fullscreen = 0;
        c_IGAudio.m_MAX_CHANNELS = 7;
        c_Game.m_UPDATE_RATE = 30;
        // The cached rate starts at 0 while c_Game.m_UPDATE_RATE holds 30; only g_SetUpdateRate
        // changes the cached value.
        bb_app.g__updateRate = 0;
        c_ScreenManager.m_animDone = 0;
        c_ScreenManager.m_curScreen = null;
        c_ScreenManager.m_igsState = 0;
        c_ScreenManager.m_newScreen = null;
        c_ScreenManager.m_animAlpha = 0.0f;
        c_ScreenManager.m_animSpeed = 0.25f;
        c_Game.m_no_stretch = false;
        c_IGGraph.m_frameTimer = 0;
        c_IGGraph.m_blend = -1;
        c_IGGraph.m_alpha = 1.0f;
        c_IGGraph.m_curR = 255;
        c_IGGraph.m_curB = 255;
        c_IGGraph.m_curG = 255;
        c_Texts.m_language = 0;
        // The two-entry text arrays below follow this same English, Portuguese order, and
        // m_strLang puts an AUTO choice first.
        c_Texts.m_supportedLanguages = new String[]{"en", "pt"};
        c_Texts.m_messages = bb_std_lang.stringArray(999);
        c_Resources.m_imgBkg = new c_IGImage[8];
        c_Resources.m_imgGrid1 = null;
        c_Resources.m_imgGrid2 = null;
        c_Resources.m_imgParticle = null;
        c_Resources.m_atlas = null;
        c_Resources.m_imgTitle = null;
        c_Resources.m_imgPlay = null;
        c_Resources.m_imgOptions = null;
        c_Resources.m_imgBGs = null;
        c_Resources.m_imgBack = null;
        c_OptionsScreen.m_atlas = null;
        c_Resources.m_sndDrop = null;
        c_Resources.m_sndBoom = null;
        c_Resources.m_sndRock = null;
        c_Resources.m_sndRemove = null;
        c_Resources.m_sndOver = null;
        c_Resources.m_sndMenu = null;
        c_Resources.m_sndBonus = null;
        c_OptionsScreen.m_btnSound = null;
        // One shared 4096-byte scratch buffer.
        c_Stream.m__tmp = new c_DataBuffer().m_DataBuffer_new(4096, false);
        c_Stack2.m_NIL = null;
        c_Player.score = 0;
        c_Player.dailyScore = 0;
        c_Player.weekScore = 0;
        c_Player.monthScore = 0;
        c_Player.highScore = 0;
        c_Player.curBG = 1;
        c_Player.lastEasyBlock = 0;
        c_Player.maxTimeEasy = 0;
        c_OptionsScreen.m_strTitle = new String[]{"OPTIONS", "OPÇÕES"};
        c_IGGraph.m_XScale = 1.0f;
        c_IGGraph.m_YScale = 1.0f;
        c_IGGraph.m_angle = 0.0f;
        c_OptionsScreen.m_strLang = new String[]{"AUTO", "EN", "PT"};
        c_OptionsScreen.m_strPolicy = new String[]{"PRIVACY POLICY", "POLÍTICA DE PRIVACIDADE"};
        c_IGAudio.m_curSound = 0;
        c_OptionsScreen.m_strURL = new String[]{"http://studio.example/privacy_policy.html", "http://studio.example/politica_privacidade.html"};
        c_GameScreen.m_gs = null;
        // A fixed seed, so the random sequence after init is the same on every run.
        bb_random.g_Seed = 1234;
        // 100 board cells, all starting at 0.
        c_Board.blocks = new int[100];
        c_RemoveableBlock.m_list = new c_List().m_List_new();
        c_RemoveableBlock.m_emitterList = new c_List2().m_List_new();
        c_IGTween.m_list = new c_List3().m_List_new();
        c_Bonus.m_list = new c_List4().m_List_new();
        c_Tween.m_s = 3.40316f;
        c_IGTween.m_paused = false;
        c_Player.curScore = 0;
        c_Stack3.m_NIL = 0;
        g_GAME_MODE = 3;
        return 0;
    }
}
