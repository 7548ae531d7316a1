package com.cymeto.lwp.paperseafree;

public final class R {
    public static final class array {
        public static final int pilihThemeEntries=0x7f050000;
        public static final int pilihThemeValues=0x7f050001;
    }
    public static final class attr {
        public static final int icon=0x7f010000;
    }
    public static final class drawable {
        public static final int ic_city=0x7f020000;
        public static final int ic_flower=0x7f020001;
        public static final int ic_ghost=0x7f020002;
        public static final int ic_heart=0x7f020003;
        public static final int ic_ios7=0x7f020004;
        public static final int ic_nexus=0x7f020005;
        public static final int ic_panda=0x7f020006;
        public static final int ic_penguin=0x7f020007;
        public static final int ic_polkadot=0x7f020008;
        public static final int ic_zombie=0x7f020009;
        public static final int icon=0x7f02000a;
    }
    public static final class id {
        public static final int icon=0x7f070000;
        public static final int iconpref=0x01010000;
    }
    public static final class layout {
        public static final int preference_icon=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int buyFull=0x7f060008;
        public static final int buyFullDesciption=0x7f06000a;
        public static final int foodStock=0x7f060006;
        public static final int nope=0x7f060009;
        public static final int showFoodStock=0x7f060003;
        public static final int showFoodStockWarning=0x7f060004;
        public static final int showFoodStockWarningSummary=0x7f060005;
        public static final int unlockFeatures=0x7f060007;
        public static final int wallpaper_description=0x7f060001;
        public static final int wallpaper_settings=0x7f060002;
    }
    public static final class styleable {
        public static final int[] IconPreferenceScreen={ 0x7f010000 };
        public static final int IconPreferenceScreen_icon=0;
    }
    public static final class xml {
        public static final int prefs=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
