package com.drasaro.hafez;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the news (online1.txt) and the post list (posts.txt) from the update server into the
 * app's folder, where the news screens read them. By the news it keeps or removes update1.txt,
 * which makes the next start open note, and opens the news screen that tablighID names. Without a
 * network or an answer it changes nothing.
 */
public class MyService extends Service {
	String nbarname = "com.drasaro.hafez";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable())
			new FetchNews().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, note.web);
		else
			stopSelf();
		return START_NOT_STICKY;
	}

	class FetchNews extends AsyncTask<String, String, String> {
		/** Returns the fetched online1.txt, or null when the server gave no answer. */
		@Override
		protected String doInBackground(String... web) {
			try {
				String news = new String(fetch(web[0] + "online1.txt"), "UTF-8");
				save("posts.txt", fetch(web[0] + "posts.txt"));
				save("online1.txt", news.getBytes("UTF-8"));
				return news;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		/**
		 * online1.txt is ';'-separated as the news screens read it: two skipped fields, then
		 * Barnamejadid, tablighID, prognameID and the news text.
		 */
		@Override
		protected void onPostExecute(String news) {
			String[] fields = news == null ? new String[0] : news.split(";");
			if (fields.length > 5) {
				File update = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname + "/update1.txt");
				try {
					if (Integer.parseInt(fields[2].trim()) == 1) save("update1.txt", " ".getBytes());
					else update.delete();
				} catch (IOException e) {
					e.printStackTrace();
				}
				int tablighID = Integer.parseInt(fields[3].trim());
				Class<?> screen = null;
				if (tablighID == 77) screen = jointelegram.class;
				else if (tablighID == 4) screen = popup.class;
				else if (fields[5].trim().length() > 0) screen = note2.class;
				if (screen != null) {
					Intent intent = new Intent(MyService.this, screen);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
			stopSelf();
		}
	}

	static byte[] fetch(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException(url + ": " + conn.getResponseCode());
			InputStream input = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte data[] = new byte[1024];
			int count;
			while ((count = input.read(data)) != -1) out.write(data, 0, count);
			input.close();
			return out.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	/** Writes the file into Android/data/<nbarname>/ on external storage, replacing any there. */
	void save(String sFileName, byte[] body) throws IOException {
		File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname + "/");
		if (!root.exists()) {
			root.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(new File(root, sFileName));
		out.write(body);
		out.close();
	}
}
