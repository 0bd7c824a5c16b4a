/*
 * Carries out attachment actions that arrive as messages, routing a download through the view
 * model to the system DownloadManager and a delete to the view model's fragment.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.talmelor.core.viewmodel.AttachmentsItemViewModelFactory;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.BinaryData;

/**
 * Handles a click on an attachment row. msg.obj must hold the BinaryData: DOWNLOAD enqueues its
 * download and DELETE removes it from the fragment. Other messages are ignored.
 */
public final class NewReqAttachmentHandler extends Handler {

    final NewReqConsultationDetailViewModel viewModel;

    private NewReqAttachmentHandler(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The byte argument is ignored and serves only to reach this public constructor instead of the
     * private one.
     */
    public NewReqAttachmentHandler(NewReqConsultationDetailViewModel viewModel, byte unused) {
        this(viewModel);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The cast runs before what is checked, so any message whose obj is not a BinaryData
        // throws ClassCastException, whatever its code, while a null obj reaches the chosen
        // branch.
        BinaryData data = (BinaryData) msg.obj;
        if (msg.what == AttachmentsItemViewModelFactory.DOWNLOAD) {
            DownloadManager.Request request =
                    NewReqConsultationDetailViewModel.buildDownloadRequest(viewModel, data);
            ((DownloadManager) viewModel.getApplication().getSystemService(Context.DOWNLOAD_SERVICE))
                    .enqueue(request);
        } else if (msg.what == AttachmentsItemViewModelFactory.DELETE) {
            viewModel.getFragment().removeAttachment(data);
        }
    }
}
