package data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import model.DeviceState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * fetch and store take a continuation and return Object (suspend functions). observe and remove
 * return Single and Completable directly.
 */
public interface DeviceRepository {
    Single<DeviceState> observe();

    Object fetch(Continuation<? super DeviceState> continuation);

    Object store(DeviceState deviceState, Continuation<? super Unit> continuation);

    Completable remove(DeviceState deviceState);
}
