package app.client.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import webshell.app.browser.ConfigDecoder;

public class DownloadDbHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 10;

	public DownloadDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public DownloadDbHelper(Context context, String name, int version) {
		this(context, name, null, version);
	}

	public DownloadDbHelper(Context context, String name) {
		this(context, name, DB_VERSION);
	}

	public DownloadDbHelper(Context context) {
		this(context, "eb");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String index = ConfigDecoder.decodeValue("x5bHlsSFw7nFq8SNQ1JFQVRFIFVOSVFVRSBJTkRFWCB0YWJsZTEgT04gZG93bmxvYWQodXJsKcO5xavEjcO6x5bEhQ==");
		String sql = ConfigDecoder.decodeValue("ZceYxIfDucWrxI1jcmVhdGUgdGFibGUgZG93bmxvYWQoX2F1dG9faWQgSU5URUdFUiBQUklNQVJZIEtFWSBBVVRPSU5DUkVNRU5UIE5PVCBOVUxMLHVybCB0ZXh0LHR5cGUgdGV4dCxuYW1lIHRleHQsc2l6ZSB0ZXh0LHN0YXR1cyB0ZXh0LHBhdGggdGV4dCxwa2cgdGV4dCnDucWrxI3DvGXEhw==");
        try {
            db.execSQL(sql);
            db.execSQL(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    db.execSQL(ConfigDecoder.decodeValue("YceYxInDucWrxI1EUk9QIFRBQkxFIElGIEVYSVNUUyAgZG93bmxvYWTDucWrxI1hx5rEiQ=="));
	    onCreate(db);
	}
}
