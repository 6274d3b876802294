package com.ZaltaBex.player.GameAssets;

@SuppressWarnings("all")
public final class R {

	private R() {}

	/**
	 * Wrapper class for the Android Notifications Icons and color Resources
	 *
	 */
	public static final class drawable
	{
		private drawable() {}
		public static final int game_notification_icon = 0x7f0800a5;
	}

	public static final class color
	{
		private color() {}
		public static final int game_notification_background_color = 0x7f060080;
	}

}
