/*
 * Starts Jersey on the JDK HTTP server at localhost port 8080, scanning one package for resource
 * classes.
 */
package br.com.evralor.core;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Main {

    public static void main(String[] pArgs) {
        JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"),
                new ResourceConfig().packages("br.com.evralor.core.interfaces.rest"));
    }
}
