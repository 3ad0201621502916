package com.fenrilio.asmack;

public final class R {

	public static final class drawable {
		public static final int ic_launcher = 0x7F020058;
	}

	public static final class id {
		public static final int notificationImage = 2131362255;
		public static final int notificationPercent = 2131362257;
		public static final int notificationProgress = 2131362258;
		public static final int notificationTitle = 2131362256;
		public static final int update_progress = 2131362440;
		public static final int update_progress_text = 2131362441;
	}

	public static final class layout {
		public static final int notification_item = 2130903149;
		public static final int update_progress = 2130903208;
	}

	public static final class style {
		public static final int AppBaseTheme = 2131165184;
		public static final int AppTheme = 2131165185;
	}
}
