package app.client.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import webshell.app.browser.ConfigDecoder;

import java.util.ArrayList;
import java.util.List;

public class DownloadDatabase {
    public static final byte[] sLock = new byte[0];
    public static final String DOWNLOAD_URL = "url";
    public static final String TYPE = "type";
    public static final String TABLE = "download";
    public static final String SIZE = "size";
    public static final String STATUS = "status";
    public static final String NAME = "name";
    public static final String PATH = "path";
    public static final String[] COLUMUS = new String[]{"url", ConfigDecoder.decodeValue("Y2bEi8O5xavEjXR5cGXDucWrxI3HlGPEiw=="), ConfigDecoder.decodeValue("w7pmxI3DucWrxI1uYW1lw7nFq8SNZceYxI0="), ConfigDecoder.decodeValue("ZmbEj8O5xavEjXNpemXDucWrxI3un4jHlMSP"), ConfigDecoder.decodeValue("w7nHnMSRw7nFq8SNc3RhdHVzw7nFq8SNx5jHlsSR"), ConfigDecoder.decodeValue("x5rDusSTw7nFq8SNcGF0aMO5xavEjceWY8ST"), "pkg"};
    public static final String PACKAGE = "pkg";

    private SQLiteDatabase db;
    private Context mContext;
    private DownloadDbHelper mQQDatabaseHelper;

    public DownloadDatabase(Context context) {
        this.mContext = context;
        this.mQQDatabaseHelper = new DownloadDbHelper(this.mContext);
        this.db = this.mQQDatabaseHelper.getWritableDatabase();
    }

    public ContentValues putData(DownloadInfo info) {
        if (info == null) {
            return null;
        } else {
            ContentValues values = new ContentValues();
            values.put("url", info.getUrl());
            values.put(ConfigDecoder.decodeValue("x5jHlMSFw7nFq8SNdHlwZcO5xavEjWPFq8SF"), info.getType());
            values.put(ConfigDecoder.decodeValue("YseaxIfDucWrxI1uYW1lw7nFq8SNYmLEhw=="), info.getName());
            values.put(ConfigDecoder.decodeValue("ZGTEicO5xavEjXNpemXDucWrxI3Fq2bEiQ=="), info.getSize());
            values.put(ConfigDecoder.decodeValue("Y2XEi8O5xavEjXN0YXR1c8O5xavEjWbun4jEiw=="), info.getStatus());
            values.put(ConfigDecoder.decodeValue("YmHEjcO5xavEjXBhdGjDucWrxI3DuWXEjQ=="), info.getPath());
            values.put("pkg", info.getPackageName());
            return values;
        }
    }

    public void insert(DownloadInfo info) {
        if (info == null) {
            return;
        }
        try {
            synchronized (sLock) {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                String selection = ConfigDecoder.decodeValue("ZceaxIfDucWrxI11cmw9P8O5xavEje6fiMeaxIc=");
                String[] selectionArgs = new String[]{info.getUrl()};
                Cursor cursor = this.db.query(ConfigDecoder.decodeValue("7p+Ix5zEicO5xavEjWRvd25sb2Fkw7nFq8SNZseWxIk="), COLUMUS, selection, selectionArgs, (String) null, (String) null, (String) null);
                ContentValues values;
                if (cursor.getCount() > 0) {
                    // Existing row: only overwrite the fields that carry a value
                    values = new ContentValues();
                    if (!TextUtils.isEmpty(info.getStatus())) {
                        values.put(ConfigDecoder.decodeValue("x5THlsSLw7nFq8SNc3RhdHVzw7nFq8SNZceUxIs="), info.getStatus());
                    }

                    if (!TextUtils.isEmpty(info.getSize()) && !"0MB".equals(info.getSize())) {
                        values.put(ConfigDecoder.decodeValue("ZseWxI3DucWrxI1zaXplw7nFq8SNYseaxI0="), info.getSize());
                    }

                    if (!TextUtils.isEmpty(info.getType())) {
                        values.put(ConfigDecoder.decodeValue("ZMWrxI/DucWrxI10eXBlw7nFq8SNZe6fiMSP"), info.getType());
                    }

                    if (!TextUtils.isEmpty(info.getPackageName())) {
                        values.put("pkg", info.getPackageName());
                    }

                    if (!TextUtils.isEmpty(info.getPath())) {
                        values.put(ConfigDecoder.decodeValue("YmXEkcO5xavEjXBhdGjDucWrxI3HlO6fiMSR"), info.getPath());
                    }

                    String table = ConfigDecoder.decodeValue(
                        "w7lhxJPDucWrxI1kb3dubG9hZMO5xavEjceUY8ST"
                    );
                    String whereClause = ConfigDecoder.decodeValue(
                        "Y8eWxJXDucWrxI11cmwgPT/DucWrxI3Fq2XEgQ=="
                    );
                    String[] whereArgs = new String[]{info.getUrl()};
                    this.db.update(table, values, whereClause, whereArgs);
                } else {
                    values = this.putData(info);
                    String table = ConfigDecoder.decodeValue("xathxIPDucWrxI1kb3dubG9hZMO5xavEjWHHmMSD");
                    this.db.replace(table, (String) null, values);
                }

                this.db.setTransactionSuccessful();
                this.db.endTransaction();
            }
        } catch (Exception e) {
            // Failures are ignored; the database is closed below
        } finally {
            if (this.db.isOpen()) {
                this.db.close();
            }
        }
    }

    public List<DownloadInfo> query() {
        synchronized (sLock) {
            List<DownloadInfo> list = new ArrayList<>();

            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                String table = ConfigDecoder.decodeValue("x5ZhxI/DucWrxI1kb3dubG9hZMO5xavEjceUx5zEjw==");
                Cursor cursor = this.db.query(table, COLUMUS, (String) null, (String[]) null, (String) null, (String) null, (String) null);
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    DownloadInfo info = new DownloadInfo();
                    info.setUrl(cursor.getString(cursor.getColumnIndex(("url"))));
                    String typeColumn = ConfigDecoder.decodeValue("w7llxJHDucWrxI10eXBlw7nFq8SNZu6fiMSR");
                    info.setType(cursor.getString(cursor.getColumnIndex(typeColumn)));
                    String sizeColumn = ConfigDecoder.decodeValue("x5jHmMSTw7nFq8SNc2l6ZcO5xavEjceUYcST");
                    info.setSize(cursor.getString(cursor.getColumnIndex(sizeColumn)));
                    String nameColumn = ConfigDecoder.decodeValue("w7phxJXDucWrxI1uYW1lw7nFq8SNZGLEgQ==");
                    info.setName(cursor.getString(cursor.getColumnIndex(nameColumn)));
                    String statusColumn = ConfigDecoder.decodeValue("x5THnMSDw7nFq8SNc3RhdHVzw7nFq8SNx5pmxIM=");
                    info.setStatus(cursor.getString(cursor.getColumnIndex(statusColumn)));
                    String pathColumn = ConfigDecoder.decodeValue("w7pmxIXDucWrxI1wYXRow7nFq8SNZmPEhQ==");
                    info.setPath(cursor.getString(cursor.getColumnIndex(pathColumn)));
                    info.setPackageName(cursor.getString(cursor.getColumnIndex(("pkg"))));
                    // Newest rows first
                    list.add(0, info);
                    cursor.moveToNext();
                }

                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }

            return list;
        }
    }

    public void clear(String selectionArg) {
        synchronized (sLock) {
            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                String whereClause = ConfigDecoder.decodeValue("ZMWrxIPDucWrxI1wYXRoPT/DucWrxI3Fq8WrxIM=");
                String[] whereArgs = new String[]{selectionArg};
                String table = ConfigDecoder.decodeValue("x5THmsSFw7nFq8SNZG93bmxvYWTDucWrxI1mxavEhQ==");
                this.db.delete(table, whereClause, whereArgs);
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }
        }
    }

    public void clear() {
        synchronized (sLock) {
            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                String table = ConfigDecoder.decodeValue("7p+I7p+IxJXDucWrxI1kb3dubG9hZMO5xavEjcO5x5TEgQ==");
                this.db.delete(table, (String) null, (String[]) null);
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }
        }
    }

    public void update(String key, DownloadInfo info) {
        synchronized (sLock) {
            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                ContentValues values = new ContentValues();
                if (!TextUtils.isEmpty(info.getStatus())) {
                    String statusColumn = ConfigDecoder.decodeValue("ZceaxIfDucWrxI1zdGF0dXPDucWrxI3HmsO6xIc=");
                    values.put(statusColumn, info.getStatus());
                }

                if (!TextUtils.isEmpty(info.getSize()) && !"0MB".equals(info.getSize())) {
                    String sizeColumn = ConfigDecoder.decodeValue("Y2bEicO5xavEjXNpemXDucWrxI1mZsSJ");
                    values.put(sizeColumn, info.getSize());
                }

                if (!TextUtils.isEmpty(info.getType())) {
                    String typeColumn = ConfigDecoder.decodeValue("Y2LEi8O5xavEjXR5cGXDucWrxI3HlGLEiw==");
                    values.put(typeColumn, info.getType());
                }

                if (!TextUtils.isEmpty(info.getPackageName())) {
                    values.put("pkg", info.getPackageName());
                }

                if (!TextUtils.isEmpty(info.getPath())) {
                    String pathColumn = ConfigDecoder.decodeValue("ZWTEjcO5xavEjXBhdGjDucWrxI1jx5jEjQ==");
                    values.put(pathColumn, info.getPath());
                }

                String table = ConfigDecoder.decodeValue("YsecxI/DucWrxI1kb3dubG9hZMO5xavEjceUx5jEjw==");
                String whereClause = ConfigDecoder.decodeValue("ZMeWxJHDucWrxI11cmwgPT/DucWrxI3HlmLEkQ==");
                String[] whereArgs = new String[]{key};
                this.db.update(table, values, whereClause, whereArgs);
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }
        }
    }

    public void updateStatus(String key, String status) {
        synchronized (sLock) {
            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                ContentValues values = new ContentValues();
                if (status != null) {
                    String statusColumn = ConfigDecoder.decodeValue("w7zun4jEh8O5xavEjXN0YXR1c8O5xavEjWFhxIc=");
                    values.put(statusColumn, status);
                }

                String table = ConfigDecoder.decodeValue("x5hlxInDucWrxI1kb3dubG9hZMO5xavEjWTun4jEiQ==");
                String whereClause = ConfigDecoder.decodeValue("x5bun4jEi8O5xavEjXVybCA9P8O5xavEjceUY8SL");
                String[] whereArgs = new String[]{key};
                this.db.update(table, values, whereClause, whereArgs);
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }
        }
    }

    public void updateSize(String key, String size, String extraValue) {
        synchronized (sLock) {
            try {
                if (!this.db.isOpen()) {
                    this.db = this.mQQDatabaseHelper.getWritableDatabase();
                }

                this.db.beginTransaction();
                ContentValues values = new ContentValues();
                if (size != null) {
                    String sizeColumn = ConfigDecoder.decodeValue("YsO6xJPDucWrxI1zaXplw7nFq8SNx5jun4jEkw==");
                    values.put(sizeColumn, size);
                }

                if (!TextUtils.isEmpty(extraValue)) {
                    String extraColumn = ConfigDecoder.decodeValue("YWPElcO5xavEjXBhdGjDucWrxI1ixavEgQ==");
                    values.put(extraColumn, extraValue);
                }

                String table = ConfigDecoder.decodeValue("ZMeWxIPDucWrxI1kb3dubG9hZMO5xavEjcecw7nEgw==");
                String whereClause = ConfigDecoder.decodeValue("xatjxIXDucWrxI11cmwgPT/DucWrxI3HmmbEhQ==");
                String[] whereArgs = new String[]{key};
                this.db.update(table, values, whereClause, whereArgs);
                this.db.setTransactionSuccessful();
            } catch (Exception e) {
                // Failures are ignored
            } finally {
                this.db.endTransaction();
                if (this.db.isOpen()) {
                    this.db.close();
                }
            }
        }
    }
}
