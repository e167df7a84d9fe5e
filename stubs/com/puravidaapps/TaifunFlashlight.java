package com.puravidaapps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

/**
 * Stand-in for the Taifun flashlight extension: the device's torch, switched through Android's
 * CameraManager.
 */
public class TaifunFlashlight implements Component {
	private final Form form;

	public TaifunFlashlight(ComponentContainer container) {
		form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public boolean HasFlash() {
		return form.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
	}

	public void On() throws CameraAccessException {
		torch(true);
	}

	public void Off() throws CameraAccessException {
		torch(false);
	}

	/**
	 * Switches the torch of the first camera that has a flash, then fires Success; without the
	 * camera permission, fires PermissionDenied instead.
	 */
	private void torch(boolean on) throws CameraAccessException {
		if (form.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			PermissionDenied(Manifest.permission.CAMERA);
			return;
		}
		CameraManager cameras = form.getSystemService(CameraManager.class);
		for (String id : cameras.getCameraIdList()) {
			if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
				cameras.setTorchMode(id, on);
				Success(on);
				return;
			}
		}
	}

	public void Success(boolean isFlashOn) {
		EventDispatcher.dispatchEvent(this, "Success", isFlashOn);
	}

	public void PermissionDenied(String permissionName) {
		EventDispatcher.dispatchEvent(this, "PermissionDenied", permissionName);
	}
}
