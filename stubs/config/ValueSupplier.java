// Stand-in for a phenotype flag supplier interface of the ads SDK (not rebuilt).
package config;

public interface ValueSupplier {
    Object getMonitoringClient();
}
