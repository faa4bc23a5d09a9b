/*
 * Downloads the update package from the service's download URL on whichever thread runs this task,
 * then reports the outcome through the service's handler.
 */
package unnamed;

import android.os.Message;

import com.base.service.AppUpdateService;

import java.io.File;

public class ApkDownloadTask implements Runnable {

	final AppUpdateService service;

	public ApkDownloadTask(AppUpdateService service) {
		this.service = service;
	}

	@Override
	public void run() {
		File file = service.downloadApk(AppUpdateService.getDownloadUrl(service));
		
		// A null file counts as a failed download. Code 1 carries the File in obj and code 2
		// carries nothing; these are the codes UpdateHandler handles.
		if (file != null) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = file;
			AppUpdateService.getHandler(service).sendMessage(msg);
		} else {
			AppUpdateService.getHandler(service).sendEmptyMessage(2);
		}
		
	}

}
