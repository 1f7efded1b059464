/*
 * Client for the knowledge-base chat endpoints, built on Retrofit over OkHttp. JSON calls go
 * through enqueueJson, which unwraps a status/data envelope into a JsonCallback. A question opens
 * a streaming completions call, and its body is read on its own thread by SseDecoder. The fields
 * streamingCall and streamingBody hold the one active stream and are guarded by this object's
 * lock. cancel can close that body at any time, and the reader thread then clears the fields when
 * it ends.
 */
package com.tortelin.consultant.chat;

import android.util.Log;

import com.tortelin.consultant.base.Url;
import com.tortelin.consultant.frame.http.HttpParams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public class KnowledgebaseChatApi {
	/**
	 * Receives the envelope's data element on success, or a readable message on failure.
	 */
	public interface JsonCallback {
		void onSuccess(JsonElement data);

		void onFailure(String message);
	}

	public interface StreamCallback {
		void onData(String data);

		void onComplete();

		void onFailure(String message);
	}

	public interface Service {
		@GET("api/center/chat/{centerId}/assistant/list")
		Call<ResponseBody> assistants(@Path("centerId") long centerId);

		@POST("api/center/chat/{centerId}/session")
		Call<ResponseBody> createSession(@Path("centerId") long centerId,
										 @Body RequestBody body);

		@GET("api/center/chat/{centerId}/docUrl")
		Call<ResponseBody> docUrl(@Path("centerId") long centerId,
								  @Query("docId") String docId,
								  @Query("datasetId") String datasetId);

		@POST("api/center/chat/{centerId}/completions")
		@Streaming
		Call<ResponseBody> completions(@Path("centerId") long centerId,
									   @Body RequestBody body);
	}

	public final Service service;
	public final Service documentService;
	/**
	 * Both fields are read and written only under this object's lock. They refer to the newest
	 * question, and a newer question replaces the stored call.
	 */
	public Call<ResponseBody> streamingCall;
	public ResponseBody streamingBody;

	public KnowledgebaseChatApi(long centerId) {
		// With retries and redirects off, a dropped connection goes straight to onFailure. A 3xx
		// response takes the unsuccessful path. The 120-second read timeout bounds each wait for
		// stream data.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(20, TimeUnit.SECONDS)
				.readTimeout(120, TimeUnit.SECONDS)
				.retryOnConnectionFailure(false)
				.followRedirects(false)
				.followSslRedirects(false)
				.addInterceptor(chain -> {
					// Copies every non-null header from a new HttpParams onto each request. The
					// two center headers always use the constructor's centerId, even when a call
					// passes a different one for its path.
					Request.Builder request = chain.request().newBuilder();
					HttpParams session = new HttpParams();
					for (Map.Entry<String, String> entry : session.getHeaders().entrySet()) {
						if (entry.getValue() != null) {
							request.header(entry.getKey(), entry.getValue());
						}
					}
					request.header("CENTER-ID", String.valueOf(centerId));
					request.header("FPC", String.valueOf(centerId));
					return chain.proceed(request.build());
				})
				.build();
		// Retrofit needs a base URL ending in "/", so one is appended when it is missing.
		String baseUrl = Url.BASE_URL.endsWith("/")
				? Url.BASE_URL
				: Url.BASE_URL + "/";
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(client)
				.build();
		service = retrofit.create(Service.class);
		// Same base URL and headers, but with connection retries turned on, and it is used only
		// for docUrl.
		documentService = retrofit.newBuilder()
				.client(client.newBuilder().retryOnConnectionFailure(true).build())
				.build()
				.create(Service.class);
	}

	public Call<ResponseBody> assistants(long centerId, JsonCallback callback) {
		return enqueueJson(service.assistants(centerId), callback);
	}

	public Call<ResponseBody> createSession(long centerId,
											long chatAssistantId,
											String name,
											JsonCallback callback) {
		JsonObject payload = new JsonObject();
		payload.addProperty("chatAssistantId", chatAssistantId);
		payload.addProperty("name", name);
		return enqueueJson(service.createSession(centerId, jsonBody(payload)), callback);
	}

	/**
	 * Returns the call so the caller can pass it to cancel.
	 */
	public Call<ResponseBody> question(long centerId,
									   long sessionId,
									   String message,
									   StreamCallback callback) {
		JsonObject payload = new JsonObject();
		payload.addProperty("message", message);
		payload.addProperty("sessionId", sessionId);
		payload.addProperty("stream", true);
		Call<ResponseBody> call = service.completions(centerId, jsonBody(payload));
		// Recorded before enqueueing, so cancel can recognise this call even before any response
		// arrives.
		synchronized (this) {
			streamingCall = call;
		}
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				if (!call.isCanceled()) {
					callback.onFailure("问答连接失败：" + throwable.getMessage());
				}
			}

			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				ResponseBody body = response.body();
				// A body that arrives after cancellation is closed and no callback runs.
				if (call.isCanceled()) {
					if (body != null) {
						body.close();
					}
					return;
				}
				String contentType = response.headers().get("Content-Type");
				// Anything that is not a successful text/event-stream response is reported as an
				// error. For example, a 200 with application/json is parsed for its message field.
				if (!response.isSuccessful() || body == null ||
						contentType == null || !contentType.toLowerCase(Locale.US)
						.startsWith("text/event-stream")) {
					// Reading the error body is blocking I/O, so it runs on its own thread. The
					// message falls back to the HTTP text when the JSON cannot be read.
					new Thread(() -> {
						String message = errorMessage(response);
						if (body != null) {
							try (ResponseBody closable = body) {
								message = message(new JsonParser().parse(
										closable.string()).getAsJsonObject(), message);
							} catch (IOException | RuntimeException ignored) {
								// Use the HTTP status message.
							}
						}
						if (!call.isCanceled()) {
							callback.onFailure(message);
						}
					}, "knowledgebase-error").start();
					return;
				}
				synchronized (KnowledgebaseChatApi.this) {
					// If a newer question has replaced this call, or it was cancelled meanwhile,
					// the body is closed instead of read.
					if (call.isCanceled() || streamingCall != call) {
						body.close();
						return;
					}
					streamingBody = body;
				}
				new Thread(() -> readStream(call, body, callback),
						"knowledgebase-sse").start();
			}
		});
		return call;
	}

	public Call<ResponseBody> docUrl(long centerId,
									 String docId,
									 String datasetId,
									 JsonCallback callback) {
		return enqueueJson(
				documentService.docUrl(centerId, docId, datasetId),
				callback);
	}

	/**
	 * Closing the stored body also stops a blocked read in readStream. Only the active stream's
	 * fields are cleared, and other calls are just cancelled.
	 */
	public synchronized void cancel(Call<?> call) {
		if (call != null) {
			call.cancel();
		}
		if (call == streamingCall) {
			if (streamingBody != null) {
				streamingBody.close();
			}
			streamingBody = null;
			streamingCall = null;
		}
	}

	/**
	 * A success needs a 2xx response and a JSON object whose status is 0. For example,
	 * {"status":0,"data":[...]} yields the array, while {"status":1,"message":"x"} yields "x".
	 */
	private Call<ResponseBody> enqueueJson(Call<ResponseBody> call, JsonCallback callback) {
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable throwable) {
				if (!call.isCanceled()) {
					callback.onFailure("网络请求失败：" + throwable.getMessage());
				}
			}

			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (call.isCanceled()) {
					if (response.body() != null) {
						response.body().close();
					}
					return;
				}
				try (ResponseBody body = response.body()) {
					if (!response.isSuccessful() || body == null) {
						callback.onFailure(errorMessage(response));
						return;
					}
					JsonObject envelope =
							new JsonParser().parse(body.string()).getAsJsonObject();
					JsonElement status = envelope.get("status");
					if (status != null && status.getAsInt() == 0) {
						callback.onSuccess(envelope.get("data"));
					} else {
						callback.onFailure(message(envelope, "请求失败"));
					}
				} catch (IOException | RuntimeException exception) {
					callback.onFailure("响应格式错误");
				}
			}
		});
		return call;
	}

	/**
	 * Closes the body when it ends. A RuntimeException while decoding is reported as an unfinished
	 * answer unless the call was cancelled.
	 */
	private void readStream(Call<ResponseBody> call,
							ResponseBody body,
							StreamCallback callback) {
		try (ResponseBody stream = body) {
			SseDecoder.readStream(
					new InputStreamReader(stream.byteStream(), StandardCharsets.UTF_8),
					call::isCanceled,
					new SseDecoder.StreamListener() {
						@Override
						public void onData(String data) {
							callback.onData(data);
						}

						@Override
						public void onComplete() {
							callback.onComplete();
						}

						@Override
						public void onFailure(String message) {
							callback.onFailure(message);
						}

						@Override
						public void onEvent(String event) {
							// Logs long events in 1000-character parts. For example, a
							// 2500-character event becomes parts 1, 2 and 3 of 1000, 1000 and 500
							// characters.
							for (int start = 0; start < event.length(); start += 1000) {
								Log.d("KnowledgebaseSSE", "event part " + (start / 1000 + 1)
										+ ": " + event.substring(start,
										Math.min(start + 1000, event.length())));
							}
						}
					});
		} catch (RuntimeException exception) {
			if (!call.isCanceled()) {
				callback.onFailure("问答连接中断，回答未完成");
			}
		} finally {
			// Clears the shared fields only if they still point at this stream, so a newer
			// question's state is left alone.
			synchronized (this) {
				if (streamingBody == body) {
					streamingBody = null;
					if (streamingCall == call) {
						streamingCall = null;
					}
				}
			}
		}
	}

	public static RequestBody jsonBody(JsonObject payload) {
		return RequestBody.create(
				MediaType.parse("application/json; charset=utf-8"),
				payload.toString());
	}

	/**
	 * A 404 gets a fixed text and its error body is closed unread. Other codes use the error
	 * body's message field, or "HTTP <code>" when that is missing or unreadable.
	 */
	public static String errorMessage(Response<ResponseBody> response) {
		int status = response.code();
		if (status == 404) {
			try (ResponseBody body = response.errorBody()) {
				return "知识库接口未找到（HTTP 404），请联系管理员确认服务配置";
			} catch (RuntimeException ignored) {
				// Use the HTTP status below.
			}
			return "HTTP " + status;
		}
		try (ResponseBody body = response.errorBody()) {
			if (body != null) {
				return message(new JsonParser().parse(
						body.string()).getAsJsonObject(), "HTTP " + status);
			}
		} catch (IOException | RuntimeException ignored) {
			// Use the HTTP status below.
		}
		return "HTTP " + status;
	}

	/**
	 * Uses the message only when it is a JSON primitive; an object, array or missing field gives
	 * the fallback.
	 */
	public static String message(JsonObject envelope, String fallback) {
		JsonElement value = envelope.get("message");
		return value != null && value.isJsonPrimitive() ? value.getAsString() : fallback;
	}
}
