/*
 * Turns service message codes into UI actions. Code 0 shows a notification. Code 1 clears
 * notification id 12 and installs the File carried in obj. Code 2, which ApkDownloadTask sends
 * when the download fails, shows a short toast. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.base.service.AppUpdateService;

import java.io.File;

public class UpdateHandler extends Handler
{
    final AppUpdateService service;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
     * that thread must have one, and messages are handled there.
     */
    public UpdateHandler(AppUpdateService service)
    {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
            AppUpdateService.callShowNotification(service);
            break;
        case 1:
            // The notification is cleared before the install step starts.
            AppUpdateService.getNotificationManager(service).cancel(12);
            File file = (File) message.obj;
            AppUpdateService.callInstallApk(service, file);
            break;
        case 2:
            Toast.makeText(service.getApplicationContext(), "\u4E0B\u8F7D\u5931\u8D25\uFF0C\u8BF7\u5C1D\u8BD5\u91CD\u65B0\u4E0B\u8F7D", Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }
}
