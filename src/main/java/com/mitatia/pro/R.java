package com.mitatia.pro;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int primary = 2131100464;
        public static int primary_light = 2131100468;
        public static int primary_dark = 2131100465;
        public static int background = 2131099677;
        public static int surface = 2131100481;
        public static int surface_elevated = 2131100482;
        public static int card = 2131099693;
        public static int text_primary = 2131100490;
        public static int text_secondary = 2131100491;
        public static int text_muted = 2131100489;
        public static int vip_gold = 2131100494;
        public static int live_red = 2131099809;
        public static int focus_border = 2131099751;
        public static int divider = 2131099740;
        public static int white = 2131100495;
        public static int black = 2131099682;
    }

    public static final class drawable {
        private drawable() {}
        public static int bg_tv_gradient_top = 2131230846;
        public static int bg_tv_gradient_bottom = 2131230845;
        public static int bg_channel_card = 2131230842;
        public static int bg_category_chip = 2131230841;
        public static int bg_search = 2131230844;
        public static int ic_vip_badge = 2131230958;
        public static int ic_launcher = 2131230949;
        public static int bg_live_badge = 2131230843;
        public static int tv_banner = 2131231084;
    }

    public static final class layout {
        private layout() {}
        public static int activity_tv_home = 2131623966;
        public static int activity_tv_player = 2131623967;
        public static int item_channel = 2131623998;
        public static int item_category = 2131623997;
        public static int activity_home = 2131623964;
        public static int activity_player = 2131623965;
        public static int exo_player_control_view_tv = 2131623989;
    }

    public static final class style {
        private style() {}
        public static int Theme_MitaTiaPro = 2131952313;
        public static int Theme_MitaTiaPro_Player = 2131952314;
        public static int Theme_MitaTiaPro_TV = 2131952315;
        public static int TvHeader = 2131952430;
        public static int TvRows = 2131952431;
        public static int TvTitle = 2131952432;
    }

    public static final class id {
        private id() {}
        public static int playerView = 2131427896;
        public static int tvName = 2131428054;
        public static int tvLive = 2131428052;
        public static int infoBar = 2131427700;
        public static int ivLogo = 2131427711;
        public static int etSearch = 2131427569;
        public static int rvChannels = 2131427920;
        public static int rvCategories = 2131427919;
        public static int tvBadge = 2131428047;
        public static int tvChannelName = 2131428049;
        public static int tvCategory = 2131428048;
        public static int header = 2131427681;
        public static int sidePanel = 2131427955;
        public static int tvLiveBadge = 2131428053;
        public static int progressBar = 2131427902;
        public static int errorLayout = 2131427567;
        public static int tvError = 2131428050;
        public static int btnRetry = 2131427455;
        public static int btnBack = 2131427454;
        public static int tvFragment = 2131428051;
        public static int topBar = 2131428033;
        public static int swipeRefresh = 2131427991;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131886109;
        public static int all_channels = 2131886107;
        public static int categories = 2131886124;
        public static int channels = 2131886125;
        public static int error_load = 2131886132;
        public static int exit_confirm = 2131886133;
        public static int free = 2131886190;
        public static int live = 2131886232;
        public static int loading = 2131886233;
        public static int no = 2131886334;
        public static int no_channels = 2131886335;
        public static int no_internet = 2131886336;
        public static int now_playing = 2131886337;
        public static int retry = 2131886344;
        public static int search_hint = 2131886345;
        public static int vip = 2131886353;
        public static int yes = 2131886354;
    }

    public static final class xml {
        private xml() {}
        public static int network_security_config = 2132148224;
    }
}
