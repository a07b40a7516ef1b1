// Stand-in for the database library's Application base class; the app uses no database.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
