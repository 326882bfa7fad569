/*
 * Holds four untyped fields whose meaning depends on which constructor ran, and each method casts
 * them to the types it expects. Built from a media source and a window holder, it forwards load
 * events to a Listener after syncPosition has pointed the Listener and Info at the event's window
 * and period. Built from four suppliers, it lets buildResult assemble a LoaderBundle. Built with
 * 2, it sets up the evaluator, scope and registry that execute uses; built with any other number,
 * its ArrayMap supplies the edges for sortDependencies.
 */
package runtime;

import android.util.Pair;

import collection.ArrayMap;

import common.Utils;

import inject.Holder;
import inject.Provider;
import inject.Providers;
import inject.Supplier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

import loader.AdsLoader;
import loader.LoaderBundle;
import loader.LoaderContext;
import loader.LoaderSettings;

import media.Info;
import media.Listener;
import media.LoadEventInfo;
import media.MediaCallback;
import media.MediaListener;
import media.MediaLoadData;
import media.MediaPeriodId;
import media.MediaSource;
import media.Scope;
import media.Util;
import media.WindowHolder;

import pool.Pool;

import registry.FunctionRegistry;

import script.Evaluator;
import script.Function;
import script.Invocable;
import script.NumberFunction;
import script.PlatformFunction;
import script.RequireFunction;
import script.Statement;
import script.Value;

public final class RuntimeSession implements MediaListener, MediaCallback, Supplier {

  public RuntimeSession(MediaSource callListener, WindowHolder window) {
    this.source = callListener;
    this.callbacks = callListener.listener;
    this.result = callListener.info;
    this.container = window;
  }

  public final Object container, source;
  public Object callbacks, result;

  /**
   * The source argument is stored in callbacks and the callbacks argument in source; buildResult
   * reads them by field, so the Holder becomes the LoaderBundle's second argument.
   */
  public RuntimeSession(Supplier container, Holder source, Supplier result, Supplier callbacks) {
    this.container = container;
    this.callbacks = source;
    this.result = result;
    this.source = callbacks;
  }

  /**
   * Each statement is converted by AdsLoader.toValue, and only Function or Invocable values are
   * passed to the evaluator with the given scope. The value from the last statement is returned,
   * or UNDEFINED when no statements are given.
   */
  public final Value execute(Scope environment, Statement... statements) {
    Value result = Value.UNDEFINED;
    for (Statement statement : statements) {
      result = AdsLoader.toValue(statement);
      Utils.check((Scope)this.result);
      if ((result instanceof Function) || (result instanceof Invocable)) {
        result = ((Evaluator)container).evaluate(environment, result);
      }
    }
    return result;
  }

  public RuntimeSession(int i) {
    // Mode 2 defines require, bound to the registry, and runtime.counter, starting at 0, in the
    // root scope, and keeps a forked child scope in callbacks. The registry maps internal.platform
    // to a Callable that makes a new PlatformFunction on each call.
    if (i == 2) {
      Evaluator evaluator = new Evaluator();
      this.container = evaluator;
      Scope scope = new Scope(null, evaluator);
      this.result = scope;
      this.callbacks = scope.fork();
      FunctionRegistry registry = new FunctionRegistry(3);
      this.source = registry;
      ((Scope)result).define("require", new RequireFunction(registry));
      Callable callable = PlatformFunction::new;
      ((Map)registry.entries).put("internal.platform", callable);
      ((Scope)result).define("runtime.counter", new NumberFunction(0d));
    } else {
      this.container = new Pool(10);
      this.callbacks = new ArrayMap();
      this.result = new ArrayList();
      this.source = new HashSet();
    }
  }

  @Override
  public final LoaderBundle buildResult() {
      // Only container and result are asked to build; callbacks and source are passed on wrapped
      // by Providers.of.
      LoaderContext context = (LoaderContext) ((Supplier)container).buildResult();
      Provider callbacksProvider = Providers.of((Supplier) callbacks);
      LoaderSettings settings = (LoaderSettings) ((Supplier)result).buildResult();
      Provider sourceProvider = Providers.of((Supplier) source);
      return new LoaderBundle(context, callbacksProvider, settings, sourceProvider);
  }

  @Override
  public final void onLoadStarted(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      // Each load and upstream event is dropped when syncPosition returns false; otherwise it goes
      // to the refreshed Listener.
      if (syncPosition(index, mediaPeriodId))
          ((Listener) callbacks).loadStarted(loadEventInfo, mediaLoadData);

  }

  @Override
  public final void onLoadCompleted(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      if (syncPosition(index, mediaPeriodId))
          ((Listener) callbacks).loadCompleted(loadEventInfo, mediaLoadData);
  }

  @Override
  public final void onLoadCanceled(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      if (syncPosition(index, mediaPeriodId))
          ((Listener) callbacks).loadCanceled(loadEventInfo, mediaLoadData);
  }

  @Override
  public final void onLoadError(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean bl2) {
      if (syncPosition(index, mediaPeriodId))
          ((Listener) callbacks).loadError(loadEventInfo, mediaLoadData, iOException, bl2);
  }

  @Override
  public final void onUpstreamResponse(int index, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
      if (syncPosition(index, mediaPeriodId))
          ((Listener) callbacks).upstreamResponse(mediaLoadData);
  }

    /**
     * A depth-first topological sort over the callbacks map: an object's dependencies enter
     * sortedObjects before the object itself. unvisitedObjects holds the objects on the current
     * recursion path, so reaching one of them again means a cycle and throws; an object already
     * sorted returns at once, so it is added only once. Example: with A to [B] and B to [C],
     * sorting A yields C, B, A.
     */
    public final void sortDependencies(Object object, ArrayList sortedObjects, HashSet unvisitedObjects) {
      if (sortedObjects.contains(object)) return;
      if (unvisitedObjects.contains(object)) throw new RuntimeException("This graph contains cyclic dependencies");
      unvisitedObjects.add(object);
      ArrayList edges = (ArrayList) ((ArrayMap)this.callbacks).getOrDefault(object, null);
      if (edges != null) {
        int size = edges.size();
        for (int i = 0; i < size; i++) {
          sortDependencies(edges.get(i), sortedObjects, unvisitedObjects);
        }
      }
      unvisitedObjects.remove(object);
      sortedObjects.add(object);
    }

  /**
   * Returns false only when a period id is given and no period in the window shares its sequence
   * number; a null id passes and leaves the target period null. On a match, the incoming id is
   * rebuilt with its uid paired with the window's uid.
   */
  public final boolean syncPosition(int windowIndex, MediaPeriodId mediaPeriodId) {
    MediaPeriodId periodId = null;
    if (mediaPeriodId != null) {
        WindowHolder timeline = (WindowHolder) container;
        for (int i = 0; i < timeline.periodIds.size(); i++) {
        MediaPeriodId period = (MediaPeriodId) timeline.periodIds.get(i);
        if (period.sequenceNumber == mediaPeriodId.sequenceNumber) {
            Object object = mediaPeriodId.periodUid;
            Object object2 = Pair.create(timeline.uid, object);
            periodId = mediaPeriodId.withPeriodUid(object2);
            break;
        }
      }
      if (periodId == null) return false;
    }

    // The window index is shifted by indexOffset; for example, index 1 with offset 3 targets item
    // 4.
    int mediaItemIndex = windowIndex + ((WindowHolder) container).indexOffset;

    Listener eventInfo = (Listener) callbacks;
    // The Listener and Info are rebuilt from the source's current ones only when their window
    // index or period differs, so repeated events for the same target reuse them.
    if (eventInfo.windowIndex != mediaItemIndex || !Util.areEqual(eventInfo.mediaPeriodId, periodId)) {
      MediaSource eventDispatch = (MediaSource) source;
      Listener value1 = eventDispatch.listener;
      callbacks = new Listener(value1.listeners, mediaItemIndex, periodId);
    }

    Info eventInfo1 = (Info) result;
    if (eventInfo1.windowIndex != mediaItemIndex || !Util.areEqual(eventInfo1.mediaPeriodId, periodId)) {
      MediaSource eventDispatch = (MediaSource) source;
      Info snapshot = eventDispatch.info;
      result = new Info(snapshot.listeners, mediaItemIndex, periodId);
    }
    return true;
  }
}
