/*
 * Checks which ResponseListener callback ApiClient.request reaches for a listed app, an unknown
 * app and a port with nothing listening, by recording each call as text. Each assertion reads the
 * record right after request returns, so it holds only if the callback has run by then.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;

import server.AppListServer;

/** Which callback each kind of answer from the app-list server reaches. */
public class ApiClientTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty record; a call
     * appends text such as "success 200 {...}".
     */
    private final StringBuilder calls = new StringBuilder();

    private final ApiClient.ResponseListener listener = new ApiClient.ResponseListener() {
        @Override
        public void onSuccess(int statusCode, String response) {
            calls.append("success ").append(statusCode).append(' ').append(response);
        }

        @Override
        public void onError(int statusCode, String response) {
            calls.append("error ").append(statusCode).append(' ').append(response);
        }
    };

    @Test
    public void aListGoesToOnSuccessAndAnUnknownAppToOnError() throws Exception {
        HttpServer server = AppListServer.start(new File("stubs/data"), 0);
        try {
            AppConstants.apiUrl = AppListServer.baseUrl(server);
            ApiClient.request("", "splash_14/elrirex.interestcalculator", false, listener);
            assertTrue(calls.toString(), calls.toString().startsWith("success 200 {"));
            assertTrue(calls.toString().contains("\"application_name\": \"Loan Planner\""));

            // Clears the record so the next assertion sees only the second call.
            calls.setLength(0);
            ApiClient.request("", "splash_14/no.such.app", false, listener);
            assertTrue(calls.toString(), calls.toString().startsWith("error 404 "));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUnreachableServerGoesToOnError() throws Exception {
        int closedPort;
        // Binding to port 0 takes a free port, and closing the socket leaves nothing listening
        // there, so the request cannot connect and status -1 is expected.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConstants.apiUrl = "http://localhost:" + closedPort + "/";
        ApiClient.request("", "splash_14/elrirex.interestcalculator", false, listener);
        assertTrue(calls.toString(), calls.toString().startsWith("error -1 "));
    }
}
