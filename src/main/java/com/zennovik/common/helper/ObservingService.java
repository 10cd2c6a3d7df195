package com.zennovik.common.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Process-wide notifications by name: observers added under a name are told of each post of that
 * name, on the posting thread.
 */
public class ObservingService {

	private static ObservingService instance;

	private final Map<String, Observable> observables = new HashMap<String, Observable>();

	public static synchronized ObservingService getInstance() {
		if (instance == null)
			instance = new ObservingService();
		return instance;
	}

	public void addObserver(String notification, Observer observer) {
		Observable observable = observables.get(notification);
		if (observable == null) {
			observable = new NotificationObservable();
			observables.put(notification, observable);
		}
		observable.addObserver(observer);
	}

	public void removeObserver(String notification, Observer observer) {
		Observable observable = observables.get(notification);
		if (observable != null)
			observable.deleteObserver(observer);
	}

	/** Tells each observer of that name, handing it data. */
	public void postNotification(String notification, Object data) {
		Observable observable = observables.get(notification);
		if (observable != null)
			observable.notifyObservers(data);
	}

	private static class NotificationObservable extends Observable {
		@Override
		public void notifyObservers(Object data) {
			setChanged();
			super.notifyObservers(data);
		}
	}
}
