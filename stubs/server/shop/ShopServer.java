/* Stand-in for the shop server: a small working replacement that answers the four-figures
 * request (POST phone_web/user/four_info, u_id=...) from its data file, users.properties, where
 * each line is u_id=my_money,integral,goods_num,shop_num.
 * Run from the project's root: java stubs/server/shop/ShopServer.java [port] */
package shop;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Properties;
import java.util.Scanner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ShopServer {

	public static HttpServer start(int port, final String dataFile) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/phone_web/user/four_info", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
				String userId = "";
				for (String param : (body.hasNext() ? body.next() : "").split("&")) {
					if (param.startsWith("u_id=")) {
						userId = param.substring(5);
					}
				}
				Properties users = new Properties();
				InputStreamReader data = new InputStreamReader(new FileInputStream(dataFile), "UTF-8");
				users.load(data);
				data.close();
				String reply;
				if (users.containsKey(userId)) {
					String[] figures = users.getProperty(userId).split(",");
					reply = "{\"code\":200,\"msg\":\"成功\",\"obj\":{\"my_money\":\"" + figures[0] + "\",\"integral\":\""
							+ figures[1] + "\",\"goods_num\":\"" + figures[2] + "\",\"shop_num\":\"" + figures[3] + "\"}}";
				} else {
					reply = "{\"code\":400,\"msg\":\"用户不存在\"}";
				}
				byte[] bytes = reply.getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, "stubs/server/users.properties");
		System.out.println("shop server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}
}
