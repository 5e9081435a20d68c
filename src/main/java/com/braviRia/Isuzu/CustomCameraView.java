/*
 * Shows a live camera preview whose camera follows the surface's lifetime: creating the surface
 * opens the camera and binds it to this view's holder, each size change picks a preview size and
 * starts the preview, and destroying the surface stops the preview and releases the camera.
 */
package com.braviRia.Isuzu;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class CustomCameraView extends SurfaceView {
	SurfaceHolder previewHolder;
	/**
	 * Set when the surface is created and used by the later callbacks.
	 */
	Camera camera;
	
	public CustomCameraView(Context ctx) {
		super(ctx);
		
		SurfaceHolder.Callback myCallback = new SurfaceHolder.Callback() {
				
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				camera = Camera.open();
				
				try {
					camera.setPreviewDisplay(previewHolder);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width,
					int height) {
				Camera.Parameters params = camera.getParameters();
				// The camera takes only a preview size that it supports: the largest one that fits the
				// surface, or else the first one.
				List<Camera.Size> sizes = params.getSupportedPreviewSizes();
				Camera.Size size = null;
				// For example, an 800x480 surface with sizes 1280x720, 640x480 and 320x240 gets
				// 640x480: 1280x720 does not fit, and 640x480 has the larger area of the two that
				// do.
				for (Camera.Size supported : sizes) {
					if (supported.width <= width && supported.height <= height
							&& (size == null || supported.width * supported.height > size.width * size.height)) {
						size = supported;
					}
				}
				if (size == null) {
					size = sizes.get(0);
				}
				params.setPreviewSize(size.width, size.height);
				params.setPictureFormat(ImageFormat.JPEG);
				camera.setParameters(params);
				camera.startPreview();
			}
			
			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				camera.stopPreview();
				camera.release();
			}
		};

		previewHolder = getHolder();
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		previewHolder.addCallback(myCallback);
	}
}
