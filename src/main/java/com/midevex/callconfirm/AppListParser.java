/*
 * Downloads an XML feed and pull-parses it into AppInfo records kept in the shared static list
 * MainActivity.apps. An apps start tag replaces that list, each app element starts a new AppInfo
 * filled from its name, url and image children, and the closing app tag appends it; the closing
 * apps tag ends the loop. Each image child triggers a blocking HTTP download through fetchBitmap.
 * Failures outside the per-tag handling are rethrown as RuntimeException, and the reader is closed
 * in finally.
 */
package com.midevex.callconfirm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppListParser {
	/**
	 * Set by the closing root tag so the loop stops even if more events follow.
	 */
	private boolean done = false;
	private String rootTag;
	private String itemTag;
	private String nameTag;
	private String imageTag;
	private String urlTag;
	private XmlPullParserFactory factory;
	private XmlPullParser parser;
	private URL feedUrl;
	private URLConnection connection;
	private InputStreamReader reader;
	private String currentTag = null;
	private AppInfo currentApp = null;
	private int eventType ;




	/**
	 * Returns the decoded image, or null if opening, reading or decoding fails; an IOException,
	 * including a malformed URL, is only logged.
	 */
	private static Bitmap fetchBitmap(String url) {
		URL aURL;
		Bitmap image = null;
		try {
			aURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) aURL
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			image = BitmapFactory.decodeStream(is);
			is.close();
			conn.disconnect();
		} catch (IOException e) {

			e.printStackTrace();
		}

		return image;
	}

	

	public  void parseXmlData(String url) {

		try {

			rootTag = "apps";
			itemTag = "app";
			imageTag = "image";
			nameTag = "name";
			urlTag = "url";

			Log.i("Parsing:","Connecting to website");

			// Initializing parser.
			factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName returns the local name, so a prefixed tag such as x:app
			// still matches.
			factory.setNamespaceAware(true);
			parser = factory.newPullParser();

			feedUrl = new URL(url);
			connection = feedUrl.openConnection();
			connection.setUseCaches(false);
			connection.setConnectTimeout(30000);
			reader = new InputStreamReader(connection.getInputStream());
			parser.setInput(reader);

			Log.i("Parsing:","start parsing");
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT && !done) {
				switch (eventType) {

				case XmlPullParser.START_TAG: {
					try {
						currentTag = parser.getName();
						if (currentTag.equalsIgnoreCase(rootTag)) {

							MainActivity.apps = new ArrayList<AppInfo>();

						} else if (currentTag.equalsIgnoreCase(itemTag)) {

							currentApp = new AppInfo();

						} else if (currentTag.equalsIgnoreCase(imageTag)) {



							// nextText reads the element text and leaves the parser on its
							// END_TAG, which the next() call then skips, so the END_TAG case never
							// sees name, url or image.
							currentApp.setImage(fetchBitmap(parser.nextText()));

						} else if (currentTag.equalsIgnoreCase(nameTag)) {

							currentApp.setAppName(parser.nextText());

						} else if (currentTag.equalsIgnoreCase(urlTag)) {

							currentApp.setAppUrl(parser.nextText());

						}

					} catch (Exception e) {

						// After a failure the same tag is handled again, so for example a failed
						// image leaves the image null instead of aborting the parse.
						if (currentTag.equalsIgnoreCase(rootTag)) {

							MainActivity.apps = new ArrayList<AppInfo>();
							break;

						} else if (currentTag.equalsIgnoreCase(itemTag)) {

							currentApp = new AppInfo();

						} else if (currentTag.equalsIgnoreCase(imageTag)) {

							currentApp.setImage(null);

						} else if (currentTag.equalsIgnoreCase(nameTag)) {

							currentApp.setAppName(parser.nextText());

						} else if (currentTag.equalsIgnoreCase(urlTag)) {

							currentApp.setAppUrl(parser.nextText());

						}

						Log.e("Exception in parsing data", e.getMessage());
					}

				}
				break;

				case XmlPullParser.END_TAG: {
					if (parser.getName() != null) {
						currentTag = parser.getName();
					}
					if (currentTag.equalsIgnoreCase(itemTag)) {

						// Appends the finished record and clears currentApp until the next app
						// start tag.
						MainActivity.apps.add(currentApp);
						currentApp = null;
						Log.i("Parsing:", Integer.toString(MainActivity.apps.size()));

					} else if (currentTag.equalsIgnoreCase(rootTag)) {
						done = true;
					}

				}
				break;
				default:

					break;

				}
				eventType = parser.next();
			}

			Log.i("Parsing:","end parsing");
			Log.i("List size:", Integer.toString(MainActivity.apps.size()));

		} catch (Exception e) {
			Log.i("Parsing:","exception in parsing");
			Log.e("in XMLDataParse", e.getMessage());
			// Wraps any failure, including network errors, in an unchecked exception; the finally
			// block still closes the reader.
			throw new RuntimeException(e);

		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}

	}

}
