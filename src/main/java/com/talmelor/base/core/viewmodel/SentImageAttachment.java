package com.talmelor.base.core.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.talmelor.event.Event;
import com.talmelor.tittletattle.model.SentMessageWrapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;

import rx.subjects.PublishSubject;

/**
 * Sent attachment whose file is an image. The row shows a preview of the image, scaled to the
 * size of the preview view once that view is laid out.
 */
public class SentImageAttachment extends SentAttachment {

    /**
     * The image row's binding observes progress as an ObservableField, so this class keeps its own
     * progress field in place of the superclass's ObservableInt.
     */
    public ObservableField<Integer> progress = new ObservableField<>(100);

    public ObservableField<Drawable> preview = new ObservableField<>();

    private final PublishSubject<Event> eventBus;

    private final Context context;

    /**
     * Held here because Picasso keeps only a weak reference to its target.
     */
    private Target previewTarget;

    public SentImageAttachment(SentMessageWrapper sentMessageWrapper, PublishSubject<Event> eventBus, Context context) {
        super(sentMessageWrapper);
        this.eventBus = eventBus;
        this.context = context;
    }

    @Override
    protected void setProgress(int percent) {
        super.setProgress(percent);
        progress.set(percent);
    }

    /**
     * Loads the preview at the given size, in pixels: from the file being uploaded when there is
     * one, else from the attachment's download url. Nothing is loaded for a view without size or
     * an attachment without either source.
     */
    public void setPreviewDimensions(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        File file = builder != null ? builder.getFileToBeUploaded() : null;
        RequestCreator request;
        if (file != null) {
            request = Picasso.with(context).load(file);
        } else if (getAttachment().getUrl() != null) {
            request = Picasso.with(context).load(getAttachment().getUrl());
        } else {
            return;
        }
        previewTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                preview.set(new BitmapDrawable(context.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                preview.set(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        request.resize(width, height).centerCrop().into(previewTarget);
    }

    @Override
    public ItemType itemType() {
        return ItemType.SENT_IMAGE_ATTACHMENT;
    }
}
