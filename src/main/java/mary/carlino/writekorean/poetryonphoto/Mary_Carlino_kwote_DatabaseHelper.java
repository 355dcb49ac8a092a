package mary.carlino.writekorean.poetryonphoto;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

/**
 * Opens the SQLite database that ships in the app's assets. Its table kwote holds the columns of
 * Mary_Carlino_kwote_quotes: id, quote_desc, Time, feeling_sh.
 */
public class Mary_Carlino_kwote_DatabaseHelper {
	private static final String DB_NAME = "kwote.db";
	private Context myContext;
	private SQLiteDatabase myDataBase;

	public Mary_Carlino_kwote_DatabaseHelper(Context context) {
		myContext = context;
	}

	/**
	 * Copies the database from assets to its database path when it is not there yet.
	 */
	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		if (dbFile.exists())
			return;
		dbFile.getParentFile().mkdirs();
		Mary_Carlino_Utils.copy(myContext.getAssets().open(DB_NAME), dbFile);
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	/**
	 * The background categories, a row each in grid order; column 3 is the topic.
	 */
	public Cursor getAll1() {
		return myDataBase.rawQuery("SELECT id, quote_desc, Time, feeling_sh FROM kwote ORDER BY id", null);
	}

	public void close() {
		myDataBase.close();
	}
}
