/*
 * Resets app state: clears the app and company info, empties the app data directory and overwrites
 * the stored chain search history with an empty string.
 */
package unnamed;

import com.base.BaseApplication;

public class AppInitTask implements Runnable {
	final BaseApplication app;
	
	public AppInitTask(BaseApplication application){
		this.app = application;
	}
	
	
	@Override
	public void run() {
		app.setAppInfo(null);
		app.setCompanyInfo(null);
		AppUtils.clearDirectory(app.getAppDataDir());
		PreferenceHelper ph = new PreferenceHelper(app.getApplicationContext(), "chain_search_history");
		ph.putString("chain_search_history_key","");
	}

}
