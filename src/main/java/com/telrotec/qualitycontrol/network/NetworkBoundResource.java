package com.telrotec.qualitycontrol.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A resource that is served from the local store and refreshed from the network.
 * <p>
 * The first asLiveData() call starts the load (subclasses are fully built by then, so their
 * constructor properties can be used in loadFromDb and createCall): it emits LOADING, observes
 * loadFromDb(); if shouldFetch(data) it calls createCall(), hands a body to saveCallResult on the
 * disk executor, then calls loadFromDb() again and emits SUCCESS with what it delivers. An error
 * emits ERROR with the server's error text as message. Without a fetch the stored data is emitted
 * as SUCCESS.
 * <p>
 * No nullability annotations: the subclasses override with mixed nullability.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

  private final AppExecutors appExecutors;

  private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

  private boolean started;

  public NetworkBoundResource(AppExecutors appExecutors) {
    this.appExecutors = appExecutors;
  }

  private void start() {
    result.setValue(Resource.loading(null));
    final LiveData<ResultType> dbSource = loadFromDb();
    result.addSource(dbSource, data -> {
      result.removeSource(dbSource);
      if (shouldFetch(data)) {
        fetchFromNetwork(dbSource);
      } else {
        result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
      }
    });
  }

  private void setValue(Resource<ResultType> newValue) {
    Resource<ResultType> old = result.getValue();
    if (old == null || !old.equals(newValue)) {
      result.setValue(newValue);
    }
  }

  private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
    final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
    result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));
    result.addSource(apiResponse, response -> {
      result.removeSource(apiResponse);
      result.removeSource(dbSource);
      if (response instanceof ApiSuccessResponse) {
        final RequestType body = ((ApiSuccessResponse<RequestType>) response).getBody();
        appExecutors.diskIO().execute(() -> {
          saveCallResult(body);
          appExecutors.mainThread().execute(() -> reloadAndEmit());
        });
      } else if (response instanceof ApiEmptyResponse) {
        reloadAndEmit();
      } else {
        final String message = response instanceof ApiErrorResponse
            ? ((ApiErrorResponse<RequestType>) response).getErrorMessage() : null;
        result.addSource(dbSource, newData -> setValue(Resource.error(message, newData)));
      }
    });
  }

  // loadFromDb is asked again, so a subclass that kept the saved result in a field serves it now.
  private void reloadAndEmit() {
    result.addSource(loadFromDb(), newData -> setValue(Resource.success(newData)));
  }

  public LiveData<Resource<ResultType>> asLiveData() {
    if (!started) {
      started = true;
      start();
    }
    return result;
  }

  protected abstract void saveCallResult(RequestType item);

  protected abstract boolean shouldFetch(ResultType data);

  protected abstract LiveData<ResultType> loadFromDb();

  protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
