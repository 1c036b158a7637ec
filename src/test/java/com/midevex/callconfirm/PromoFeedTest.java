/*
 * Serves a generated feed of four apps from a local HTTP server and checks what MainActivity and
 * NewMain do with it. It covers the list loaded into the static MainActivity.apps, the back-press
 * dialog with the apps and its Cancel and Exit buttons, and the tiles for apps 1 and 2. It also
 * covers a missing network and an unreachable feed. Every test opens MainActivity through
 * openMain, so any feed load has ended before the asserts run.
 */
package com.midevex.callconfirm;

import static com.midevex.callconfirm.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import promofeed.PromoFeedServer;

/** The promo feed, served by the stubs/ server, and what the app shows of it. */
@RunWith(RobolectricTestRunner.class)
public class PromoFeedTest {
	/**
	 * The feed order. url(n) and the dialog's slots count from 1 along it.
	 */
	private static final String[] NAMES = {"Alpha", "Bravo", "Charlie", "Delta"};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void serveFeed() throws Exception {
		// Each app's image and url point at promo-feed.example/<name>, and its icon is copied
		// under that name, so /Alpha.png and the rest resolve inside the folder.
		StringBuilder feed = new StringBuilder("<apps>");
		for (String name : NAMES) {
			feed.append("<app><name>").append(name).append("</name><image>http://promo-feed.example/")
					.append(name).append(".png</image><url>http://promo-feed.example/").append(name).append("</url></app>");
			Files.copy(Paths.get("stubs/promofeed/feed/red.png"), new File(folder.getRoot(), name + ".png").toPath());
		}
		Files.write(new File(folder.getRoot(), "apps.xml").toPath(), feed.append("</apps>").toString().getBytes("UTF-8"));
		// Port 0 takes a free port, and the proxy settings below name it.
		server = PromoFeedServer.start(folder.getRoot(), 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// apps is static and outlives a test. Clearing it means a later null shows that this test
		// loaded nothing.
		MainActivity.apps = null;
	}

	@After
	public void stopFeed() {
		server.stop(0);
		// Cleared so that later tests do not send HTTP through a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Opens MainActivity and waits for the feed task that it may have queued. */
	private static MainActivity openMain() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// SERIAL_EXECUTOR runs its tasks one at a time, in order. This empty task therefore
		// finishes only after any task queued before it, such as a feed load started with
		// AsyncTask's execute(). The 30 s limit fails a hung load instead of blocking.
		FutureTask<Void> queuedAfterFeed = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(queuedAfterFeed);
		queuedAfterFeed.get(30, TimeUnit.SECONDS);
		// Idling then runs what the finished task posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static String url(int app) {
		return "http://promo-feed.example/" + NAMES[app - 1];
	}

	@Test
	public void connectedMainActivityLoadsTheFeedInOrderWithIcons() throws Exception {
		openMain();
		assertEquals(4, MainActivity.apps.size());
		for (int i = 0; i < 4; i++) {
			AppInfo app = MainActivity.apps.get(i);
			assertEquals(NAMES[i], app.getAppName());
			assertEquals(url(i + 1), app.getAppUrl());
			assertEquals(48, app.getImage().getWidth());
		}
	}

	@Test
	public void noNetworkStartsNoFeedTaskAndAnUnreachableFeedLeavesMainActivityUsable() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// With no active network the checker reports false, and openMain finds nothing loaded. The
		// saved info is put back for the second part.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(new ConnectionChecker(RuntimeEnvironment.getApplication()).isConnectingToInternet());
		openMain();
		assertNull(MainActivity.apps);

		shadowOf(manager).setActiveNetworkInfo(network);
		// The network is on but the server is gone, so the load fails and apps stays null. The
		// switch and the back-press dialog still work.
		server.stop(0);
		MainActivity main = openMain();
		assertNull(MainActivity.apps);
		main.onOffButton.performClick();
		assertFalse(Screens.prefs().getBoolean("on_off_press", true));
		main.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void exitDialogShowsTheFourAppsAndItsButtonsCloseIt() throws Exception {
		MainActivity main = openMain();
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		int[] names = {R.id.app1name, R.id.app2name, R.id.app3name, R.id.app4name};
		int[] icons = {R.id.app1, R.id.app2, R.id.app3, R.id.app4};
		for (int i = 0; i < 4; i++) {
			assertEquals(NAMES[i], ((TextView) dialog.findViewById(names[i])).getText().toString());
			assertNotNull(((ImageView) dialog.findViewById(icons[i])).getDrawable());
		}
		// The third icon opens the third app, Charlie, in a view intent.
		dialog.findViewById(R.id.app3).performClick();
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(url(3), view.getDataString());

		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	private static void assertTilesOpenApps1And2(Activity screen) {
		screen.findViewById(R.id.app1layout).performClick();
		assertEquals(url(1), nextStarted().getDataString());
		screen.findViewById(R.id.app2layout).performClick();
		assertEquals(url(2), nextStarted().getDataString());
	}

	@Test
	public void promoTilesOnMainAndNewMainOpenApps1And2() throws Exception {
		assertTilesOpenApps1And2(openMain());
		assertNotNull(MainActivity.apps);
		// NewMain is built without waiting, so its tiles use the list that MainActivity already
		// loaded into apps.
		assertTilesOpenApps1And2(Robolectric.buildActivity(NewMain.class).setup().get());
	}
}
