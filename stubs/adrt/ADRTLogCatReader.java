// Stand-in for the log hook that the IDE the app was written in adds: it forwards the app's log to
// that IDE, a host program that is not here. It does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ideName) {
	}
}
