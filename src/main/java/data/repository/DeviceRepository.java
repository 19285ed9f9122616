package data.repository;

import eb.a_2;
import eb.o_2;

import model.DeviceState;

import app.unsigned.e_2;

import coroutines2.c;

/**
 * fetch and store take a c continuation and return Object. observe and remove return o_2 and a_2
 * directly.
 */
public interface DeviceRepository {
    o_2<DeviceState> observe();

    Object fetch(c<? super DeviceState> continuation);

    Object store(DeviceState deviceState, c<? super e_2> continuation);

    a_2 remove(DeviceState deviceState);
}
