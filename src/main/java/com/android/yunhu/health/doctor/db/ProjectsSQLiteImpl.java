/*
 * Builds a SQLite database on first open by running the bundled raw script line by line. It then
 * answers queries for one price area and brand by folding the project rows, in rowid order, into
 * series that hold themes that hold projects. A series or theme is created the first time a row
 * names it, so the output follows the order in which rows were inserted.
 */
package com.android.yunhu.health.doctor.db;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The inspection projects kept on the device, by price area and brand: a SQLite database built
 * from the schema and rows shipped with the app (res/raw/app_projects.sql).
 */
public class ProjectsSQLiteImpl {
    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade, which drops the project table and reruns
     * the script.
     */
    public static final int VERSION = 1;
    private final Helper helper;

    public ProjectsSQLiteImpl(Application application) {
        helper = new Helper(application);
    }

    /** The database, or null when it can't be opened. */
    public SQLiteDatabase getSqLiteDatabase() {
        // An IllegalStateException from onCreate is also a RuntimeException, so a failed build
        // also ends up as null here.
        try {
            return helper.getReadableDatabase();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The projects of the price area and brand, grouped into series and themes. */
    public List<SeriesBean> findAllProjects(String priceArea, String brand) {
        Map<String, SeriesBean> series = new LinkedHashMap<>();
        Map<String, ThemeBean> themes = new LinkedHashMap<>();
        SQLiteDatabase db = getSqLiteDatabase();
        if (db == null) {
            // Callers get an empty list, not null, when the database can't be opened.
            return new ArrayList<>();
        }
        try (Cursor cursor = db.rawQuery("SELECT id, code, name, cost, pipe, brand, series, series_type, theme FROM project"
                + " WHERE price_area = ? AND brand = ? ORDER BY rowid", new String[]{priceArea, brand})) {
            while (cursor.moveToNext()) {
                String seriesName = cursor.getString(6);
                SeriesBean seriesBean = series.get(seriesName);
                if (seriesBean == null) {
                    seriesBean = new SeriesBean();
                    seriesBean.name = seriesName;
                    // A series takes its type from its first row; the series_type of later rows is
                    // ignored, and each project below copies this value.
                    seriesBean.type = cursor.getInt(7);
                    seriesBean.themeBeanList = new ArrayList<>();
                    series.put(seriesName, seriesBean);
                }
                // Themes are keyed by series and theme name together, so theme "x" under series
                // "A" and under series "B" become two entries, "A/x" and "B/x".
                String themeKey = seriesName + "/" + cursor.getString(8);
                ThemeBean theme = themes.get(themeKey);
                if (theme == null) {
                    theme = new ThemeBean();
                    theme.name = cursor.getString(8);
                    theme.projectBeanList = new ArrayList<>();
                    themes.put(themeKey, theme);
                    seriesBean.themeBeanList.add(theme);
                }
                ProjectBean project = new ProjectBean();
                project.id = cursor.getString(0);
                project.code = cursor.getString(1);
                project.name = cursor.getString(2);
                project.cost = cursor.getString(3);
                project.pipe = cursor.getString(4);
                project.brand = cursor.getInt(5);
                project.type = seriesBean.type;
                theme.projectBeanList.add(project);
            }
        }
        return new ArrayList<>(series.values());
    }

    private static class Helper extends SQLiteOpenHelper {
        private final Application application;

        Helper(Application application) {
            super(application, "projects.db", null, VERSION);
            this.application = application;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Each non-blank line runs as its own execSQL call, so every statement in the script
            // must sit on one line.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    application.getResources().openRawResource(R.raw.app_projects), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        db.execSQL(line);
                    }
                }
            } catch (IOException e) {
                // Rethrowing the I/O error unchecked aborts creation; SQLiteOpenHelper runs
                // onCreate inside a transaction, so nothing is kept and the next open tries again.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS project");
            onCreate(db);
        }
    }
}
