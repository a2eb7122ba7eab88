/*
 * Rebuilds chunked JSON messages into one event graph and routes each event to a capture call.
 * rebuildMessage queues each batch on a single worker thread. There, resolveReferences flattens
 * the chunks, swaps integer index values for the entries they point at, and passes the first
 * object to dispatchEvent. dispatchEvent switches on the event type and calls one capture method,
 * which reads the fields and forwards them to the SDK, the core task or BraveMexCore. Network
 * requests and responses share the responseBuilders map, keyed by request id, so a response is
 * captured only after its request. Each handler catches any Throwable, then logs and reports it
 * instead of rethrowing.
 */
package com.bravemex.core;

import com.bravemex.core.network.IRequestBuilder;
import com.bravemex.core.network.IResponseBuilder;
import com.bravemex.core.util.NamedThreadFactory;
import com.bravemex.core.util.logging.TaggedLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import lr.Shared;
import lr.core.Core;
import lr.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiverHelper {
  private static final com.bravemex.core.util.logging.Logger logger = new TaggedLogger("message-receiver-helper");
  /**
   * Holds builders that are waiting for a response, keyed by request id. captureNetworkRequest
   * fills it and captureNetworkResponse drains it. Only tasks running on the single-thread
   * executor below reach it.
   */
  private static final Map<String, IResponseBuilder> responseBuilders = new HashMap<>();
  /**
   * Runs on one worker thread, so batches are rebuilt and dispatched one at a time, in the order
   * rebuildMessage submits them.
   */
  private static final ExecutorService executor = NamedThreadFactory.singleThreadExecutor("MessageReceiverHelper");

  /**
   * Copies every chunk into one flat array whose positions act as ids, then replaces each integer
   * value in a top-level object or array with the flat entry at that index. Example: chunks
   * [[{"type":"ADD_EVENT","event":1}],[{"type":"x","data":{}}]] flatten to indices 0 and 1, so
   * "event":1 becomes the object at index 1. Replacement is in place and shares instances, so
   * resolving an entry is seen from every place that points to it.
   */
  private static void resolveReferences(List<JSONArray> messages) {
    try {
      JSONArray arrayOfChunkMessages = new JSONArray();
      for (JSONArray messageArray: messages) {
        for (int i = 0; i < messageArray.length(); i++) {
          arrayOfChunkMessages.put(messageArray.get(i));
        }
      }

      // Only objects and arrays are scanned for references, and only the top-level entries of each
      // chunk. Strings, numbers and nested values inside an entry are never rewritten; they can
      // only be targets.
      List<JSONObject> jsonObjects = new ArrayList<>();
      List<JSONArray> jsonArrays = new ArrayList<>();
      for (int i = 0; i < arrayOfChunkMessages.length(); i++) {
        Object object = arrayOfChunkMessages.opt(i);
        if (object instanceof JSONObject) {
          jsonObjects.add((JSONObject) object);
        } else if (object instanceof JSONArray) {
          jsonArrays.add((JSONArray) object);
        }
      }

      // A value of -1, or a non-numeric value (which optInt maps to -1), is kept as is. An index
      // outside the flat array makes get throw and aborts the whole batch.
      for (JSONObject object : jsonObjects) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          int num = object.optInt(key, -1);
          if (num != -1) {
            object.put(key, arrayOfChunkMessages.get(object.getInt(key)));
          }
        }
      }

      for (JSONArray jsonArray : jsonArrays) {
        for (int i = 0; i < jsonArray.length(); i++) {
          int num = jsonArray.optInt(i, -1);
          if (num != -1) {
            jsonArray.put(i, arrayOfChunkMessages.get(jsonArray.getInt(i)));
          }
        }
      }
      // The root is the first JSONObject in flat order, not necessarily index 0. A batch with no
      // objects makes get(0) throw, which is logged below.
      dispatchEvent(jsonObjects.get(0));
    }
    catch (Throwable ex) {
      logger.error("Error while rebuilding message", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
      return;
    }
  }

  /**
   * Expects {"type":"ADD_EVENT","event":{"type":...,"data":{...}}}. Only ADD_EVENT is handled, and
   * the inner type picks one capture method. A missing required field throws a JSONException,
   * which is logged and reported like any other failure.
   */
  private static void dispatchEvent(JSONObject message) {
    try {
      JSONObject event = message.getJSONObject("event");
      String type = message.getString("type");

      switch (type) {
        case "ADD_EVENT": {
          String eventType = event.getString("type");
          JSONObject data = event.getJSONObject("data");

          switch (eventType) {
            case "lr.core.Exception": {
              // If messages will be sent with exception type and error type,
              // then they are the result of `SDK.captureException` method.
              // In other case (the else branch) it is `SDK.captureMessage` method.
              if (data.has("exceptionType") && !"MESSAGE".equals(data.getString("exceptionType"))) {
                captureException(
                  data.getString("errorMessage"),
                  data.getString("errorType"),
                  data.getString("exceptionType"),
                  data.getJSONArray("stackTrace")
                );
              } else {
                captureMessageEvent(data.getString("message"), data.getJSONObject("options"));
              }
              return;
            }
            case "lr.core.LogEvent": {
              JSONArray jsonArray = data.getJSONArray("args");
              captureReactNativeLog(data.getString("level"), jsonArray);
              return;
            }
            case "lr.network.RequestEvent": {
              JSONObject jsonObject = data.getJSONObject("request");
              captureNetworkRequest(data.getString("reqId"), jsonObject);
              return;
            }
            case "lr.network.ResponseEvent": {
              JSONObject jsonObject = data.getJSONObject("response");
              captureNetworkResponse(data.getString("reqId"), jsonObject);
              return;
            }
            case "lr.redux.InitialState": {
              captureReduxInitialState(data.getJSONObject("reduxData"));
              return;
            }
            case "lr.redux.ReduxAction": {
              captureReduxAction(data.getJSONObject("reduxData"));
              return;
            }
            default: {
              logger.warn("unexpected event type " + message);
              return;
            }
          }
        }
        default: {
          logger.warn("unexpected message type " + message);
          return;
        }
      }
    } catch (Throwable ex) {
      logger.error("Error while parsing message", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
      return;
    }
  }

  /**
   * The exception and frame building runs inside the task passed to PostInitializationTasks.run,
   * which supplies core and callback. An exceptionType outside the five known names maps to
   * UNRECOGNIZED.
   */
  public static void captureException(
      String errorMessage,
      String errorType,
      String exceptionType,
      JSONArray stackTrace
  ) {
    try {
      PostInitializationTasks.run((core, callback) -> {
        // The hash of the message text is stored as a decimal string and also passed to core.a.
        // For example, "abc".hashCode() is 96354, stored as "96354".
        int hashCode = errorMessage.hashCode();
        Core.Exception.Builder exceptionBuilder = Core.Exception.newBuilder();
        switch (exceptionType) {
          case "MESSAGE":
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.MESSAGE);
            break;
          case "WINDOW":
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.WINDOW);
            break;
          case "CONSOLE":
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.CONSOLE);
            break;
          case "ANDROID":
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.ANDROID);
            break;
          case "UNHANDLED_REJECTION":
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.UNHANDLED_REJECTION);
            break;
          default:
            exceptionBuilder.setExceptionType(Core.Exception.ExceptionType.UNRECOGNIZED);
        }

        exceptionBuilder
          .setErrorType(errorType)
          .setMessage(Utils.Value.newBuilder().setArson(errorMessage))
          .setHashCode(String.valueOf(hashCode))
          .setCount(core.a(hashCode))
          .setRelease(core.c());

        ArrayList<Shared.Event.StackFrame> frames = new ArrayList<>();

        // A null trace adds no frames. A line or column that is missing or negative, and a file or
        // function name that is missing or empty, stays unset on the frame rather than being
        // written as -1 or "".
        if (stackTrace != null) {
          // If an entry is not an object, parsing stops there and the frames built so far are
          // kept. For example, a three-entry trace whose second entry is a string yields one
          // frame.
          try {
            for (int i = 0; i < stackTrace.length(); i++) {
              JSONObject jsonObject = stackTrace.getJSONObject(i);
              int lineNumber = jsonObject.optInt("lineNumber", -1);
              int columnNumber = jsonObject.optInt("columnNumber", -1);
              String fileName = jsonObject.optString("fileName", "");
              String functionName = jsonObject.optString("functionName", "");

              Shared.Event.StackFrame.Builder builder = Shared.Event.StackFrame.newBuilder();

              if (lineNumber >= 0) {
                builder.setLineNumber(lineNumber);
              }
              if (columnNumber >= 0) {
                builder.setColumnNumber(columnNumber);
              }
              if (!fileName.equals("")) {
                builder.setFileName(fileName);
              }
              if (!functionName.equals("")) {
                builder.setFunctionName(functionName);
              }

              frames.add(builder.build());
            }
          } catch (JSONException ignored) { }
        }

        // With no frames, the addEvent overload that takes no frame list is used.
        if (frames.size() > 0) {
          core.addEvent(EventType.Exception, exceptionBuilder, frames, callback);
        } else {
          core.addEvent(EventType.Exception, exceptionBuilder, callback);
        }
      });
    }
    catch (Throwable ex) {
      logger.error("Error during captureException call", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
      return;
    }
  }

  /**
   * Returns at once. The messages list is read later on the worker thread, so the caller must not
   * change the list or its arrays after this call.
   */
  public static void rebuildMessage(List<JSONArray> messages) {
    executor.submit(() -> {
      resolveReferences(messages);
    });
  }

  /**
   * Only the "tags" and "extra" options are read; other keys are skipped. Each value becomes its
   * toString form, so 5 becomes "5" and a nested object becomes its JSON text. A tags or extra
   * value that is not an object throws, and the whole message is dropped.
   */
  private static void captureMessageEvent(String message, JSONObject options) {
    try {
      CaptureMessageBuilder captureMessageBuilder = new CaptureMessageBuilder(message);
      Iterator<String> keys = options.keys();

      while (keys.hasNext()) {
        String key = keys.next();

        if (key.equals("tags") || key.equals("extra")) {
          JSONObject jsonObject = options.getJSONObject(key);
          Iterator<String> innerKeys = jsonObject.keys();

          while (innerKeys.hasNext()) {
            String name = innerKeys.next();
            String value = jsonObject.get(name).toString();

            if (key.equals("tags")) {
              captureMessageBuilder.putTag(name, value);
            } else {
              captureMessageBuilder.putExtra(name, value);
            }
          }
        }
      }

      SDK.captureMessage(captureMessageBuilder);
    } catch (Throwable ex) {
      logger.error("Error during captureMessage call", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
      return;
    }
  }

  private static void captureReduxAction(JSONObject reduxData) {
    try {
      int storeId = reduxData.getInt("storeId");
      // A missing count defaults to 0, and duration is narrowed from double to float.
      int dispatchCount = reduxData.has("count") ? reduxData.getInt("count") : 0;
      float duration = (float) reduxData.getDouble("duration");
      String diff = reduxData.getString("stateDelta");
      String diffPatchArrayAsString = reduxData.getString("action");

      // If no BraveMexCore instance exists yet, the action is dropped without error.
      BraveMexCore braveMexCore = BraveMexCore.maybeGetInstance();
      if (braveMexCore != null) {
        braveMexCore.captureReduxAction(
                storeId,
                dispatchCount,
                duration,
                diff,
                diffPatchArrayAsString
        );
      }
    } catch (Throwable ex) {
      logger.error("Error during capture of lr.redux.ReduxAction event", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
    }
  }

  // Every non-null argument is passed on as its string form.
  private static void captureReactNativeLog(String level, JSONArray inputArgs) {
    try {
      final List <Object> args = new ArrayList<Object>();

      for (int i = 0; i < inputArgs.length(); i++) {
        if (inputArgs.opt(i) == null) {
          continue;
        }
        args.add(inputArgs.get(i).toString());
      }
      BraveMexCore braveMexCore = BraveMexCore.maybeGetInstance();
      if (braveMexCore != null) {
        braveMexCore.captureReactNativeLog(level, args);
      }
    } catch (Throwable ex) {
      logger.error("Error while adding log", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
    }
  }

  private static void captureReduxInitialState(JSONObject reduxData) {
    try {
      int storeId = reduxData.getInt("storeId");
      String initialState = reduxData.getString("state");

      BraveMexCore braveMexCore = BraveMexCore.maybeGetInstance();
      if (braveMexCore != null) {
        braveMexCore.captureReduxInitialState(storeId, initialState);
      }
      return;
    } catch (Throwable ex) {
      logger.error("Error during captureReduxInitialState call", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
    }
  }

  /**
   * Stores the response builder returned by capture() under reqId, ready for the later response
   * event. A body is set only when it is a non-null object that contains "arson". A body of
   * another type makes getJSONObject throw, so nothing is captured or stored for that reqId.
   */
  private static void captureNetworkRequest(String reqId, JSONObject request) {
    try {
      String url = request.getString("url");
      IRequestBuilder requestBuilder = SDK.newRequestBuilder().setUrl(url);
      JSONObject body;

      if (
        request.has("body") &&
          !request.isNull("body") &&
          (body = request.getJSONObject("body")) != null &&
          body.has("arson")
      ) {
        requestBuilder.setArsonBody(body.getString("arson"));
      }

      if (request.has("method")) {
        requestBuilder.setMethod(request.getString("method"));
      }

      JSONObject headers;

      if (
        request.has("headers") &&
          !request.isNull("headers") &&
          (headers = request.getJSONObject("headers")) != null
      ) {
        Iterator<String> it = headers.keys();

        while (it.hasNext()) {
          String key = it.next();
          requestBuilder.putHeader(key, headers.getString(key));
        }
      }

      IResponseBuilder responseBuilder = requestBuilder.capture();
      // A repeated reqId replaces the earlier pending builder, whose response can then no longer
      // be captured.
      responseBuilders.put(reqId, responseBuilder);
    } catch (Throwable ex) {
      logger.error("Error while capturing network request", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
    }
  }

  private static void captureNetworkResponse(String reqId, JSONObject response) {
    try {
      // Uses remove rather than get, so each builder is completed at most once, and a response
      // with an unknown or already used reqId is ignored. If a later step throws, the builder has
      // already been removed and is never captured.
      IResponseBuilder responseBuilder = responseBuilders.remove(reqId);

      if (responseBuilder != null) {
        if (response.has("statusCode")) {
          responseBuilder.setStatusCode(response.getInt("statusCode"));
        }

        if (response.has("duration")) {
          responseBuilder.setDuration(response.getDouble("duration"));
        }

        JSONObject body;

        if (
            response.has("body") &&
            !response.isNull("body") &&
            (body = response.getJSONObject("body")) != null &&
            body.has("arson")
        ) {
          responseBuilder.setArsonBody(body.getString("arson"));
        }

        JSONObject headers;

        if (response.has("headers") && !response.isNull("headers") && (headers = response.getJSONObject("headers")) != null) {
          Iterator<String> it = headers.keys();

          while (it.hasNext()) {
            String key = it.next();
            responseBuilder.putHeader(key, headers.getString(key));
          }
        }

        responseBuilder.capture();
      }
    } catch (Throwable ex) {
      logger.error("Error while capturing network response", ex);
      TelemetryReporter.sendErrorTelemetry(ex);
    }
  }

}
