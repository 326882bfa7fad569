package api;

import static org.junit.Assert.*;

import android.os.Looper;

import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.OnLoginGet;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.ServePost;

import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;
import wc.a0_2;
import wc.b_2;
import wc.d_2;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
  static String server;

  @BeforeClass public static void startServer() throws Exception {
    server = ApiServer.start();
  }

  @Before public void pointAtServer() {
    App.apiUrl = server;
  }

  /** Enqueues the call and idles the main looper until its callback ran; [answer, ran on main]. */
  static <T> Object[] await(b_2<T> call) throws InterruptedException {
    Object[] result = new Object[2];
    call.u0(new d_2<T>() {
      @Override public void c(b_2<T> c, a0_2<T> response) {
        result[1] = Looper.myLooper() == Looper.getMainLooper();
        result[0] = response;
      }
      @Override public void d(b_2<T> c, Throwable t) {
        result[1] = Looper.myLooper() == Looper.getMainLooper();
        result[0] = t;
      }
    });
    for (int i = 0; i < 1000 && result[0] == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  static <T> T body(Object[] result) {
    assertEquals(Boolean.TRUE, result[1]);
    return ((a0_2<T>) result[0]).b;
  }

  @Test public void sourceNewsComesPageByPage() throws Exception {
    ApiService service = new ApiClient().service;
    ServeGet.NewsListGet first = body(await(service.getNewsBySource("Addis Daily", 0)));
    ServeGet.NewsListGet second = body(await(service.getNewsBySource("Addis Daily", 1)));
    assertTrue(first.success());
    assertEquals(5, first.size());
    assertTrue(second.size() > 0 && second.size() < 5);
    Set<String> ids = new HashSet<>();
    for (ServeGet.NewsListGet page : new ServeGet.NewsListGet[]{first, second}) {
      for (News news : page.data()) {
        assertEquals("Addis Daily", news.getSource());
        assertTrue(ids.add(news.getId()));
      }
    }
    assertFalse(first.get(0).getImgLink().isEmpty());
  }

  @Test public void followedTagShowsAtTheNextLogin() throws Exception {
    ApiService service = new ApiClient().service;
    ServeGet<JsonObject> done = body(await(service.updateUserAction("1", "tags", 1,
        new ServePost().set("tag", "coffee").set("action", 1))));
    assertTrue(done.success());
    ServeGet<OnLoginGet> login = body(await(service.loginUser("seed-abebe", "token")));
    assertEquals("1", login.data().getId());
    assertTrue(login.data().extra().myTags.contains("coffee"));
    assertEquals("token", login.data().extra().token);
  }

  @Test public void unreachableServerFailsOnTheMainThread() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = socket.getLocalPort();
    }
    App.apiUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/";
    Object[] result = await(new ApiClient().service.getTopNews());
    assertTrue(result[0] instanceof java.io.IOException);
    assertEquals(Boolean.TRUE, result[1]);
  }
}
